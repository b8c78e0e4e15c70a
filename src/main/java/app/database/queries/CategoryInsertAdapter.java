/*
 * Gives Room the SQL text and argument binding for inserting a category into the collection table.
 * The mode set at construction only changes the conflict clause chosen by createQuery(). bind()
 * and bindEntity() fill the same seven parameters in either mode, so the written values never
 * depend on the mode.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.model.CategoryEntity;

public final class CategoryInsertAdapter extends androidx.room.EntityInsertionAdapter {

    /**
     * A value of 0 selects INSERT OR IGNORE, and any other value selects a plain INSERT.
     */
    public final int mode;

    public CategoryInsertAdapter(androidx.room.RoomDatabase database, int i) {
        super(database);
        this.mode = i;
    }

    // Mode 0 skips rows that conflict with existing ones.
    @Override
    public final String createQuery() {
        switch (this.mode) {
            case 0:
                // nullif(?, 0) writes an id of 0 as NULL. An entity with id 0 is therefore
                // inserted with a NULL id, while one with id 42 is inserted as 42.
                return "INSERT OR IGNORE INTO `collection` (`name`,`thumbUrl`,`totalWallpaper`,`updated`,`id`,`lastModifiedTime`,`createdTime`) VALUES (?,?,?,?,nullif(?, 0),?,?)";
            default:
                // Without OR IGNORE, a row that breaks a table constraint makes the statement fail
                // instead of being skipped.
                return "INSERT INTO `collection` (`name`,`thumbUrl`,`totalWallpaper`,`updated`,`id`,`lastModifiedTime`,`createdTime`) VALUES (?,?,?,?,nullif(?, 0),?,?)";
        }
    }

    /**
     * The item is cast to CategoryEntity, so any other type throws ClassCastException. Both
     * branches bind in exactly the same way.
     */
    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        switch (this.mode) {
            case 0:
                bindEntity(statement, (CategoryEntity) obj);
                break;
            default:
                bindEntity(statement, (CategoryEntity) obj);
                break;
        }
    }

    /**
     * Positions 1 to 7 follow the column order in createQuery(), with the id at position 5, where
     * nullif is applied. Changing the order on either side means changing the other side too.
     */
    public final void bindEntity(androidx.sqlite.db.SupportSQLiteStatement statement, CategoryEntity categoryEntity) {
        switch (this.mode) {
            case 0:
                statement.bindString(1, categoryEntity.getName());
                statement.bindString(2, categoryEntity.getThumbUrl());
                statement.bindLong(3, categoryEntity.getTotalWallpaper());
                statement.bindLong(4, categoryEntity.getUpdated());
                statement.bindLong(5, categoryEntity.getId());
                statement.bindLong(6, categoryEntity.getLastModifiedTime());
                statement.bindLong(7, categoryEntity.getCreatedTime());
                break;
            default:
                statement.bindString(1, categoryEntity.getName());
                statement.bindString(2, categoryEntity.getThumbUrl());
                statement.bindLong(3, categoryEntity.getTotalWallpaper());
                statement.bindLong(4, categoryEntity.getUpdated());
                statement.bindLong(5, categoryEntity.getId());
                statement.bindLong(6, categoryEntity.getLastModifiedTime());
                statement.bindLong(7, categoryEntity.getCreatedTime());
                break;
        }
    }
}
