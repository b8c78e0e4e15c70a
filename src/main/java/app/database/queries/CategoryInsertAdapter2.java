/*
 * Supplies Room with the SQL and parameter binding for inserting category rows into the
 * `collection` table, with the conflict behaviour fixed by the mode given at construction. Room
 * asks createQuery for the statement text, then calls bind once per entity. bind forwards to
 * bindEntity, which fills the seven placeholders in the same order as the column list. Mode 0
 * emits INSERT OR IGNORE, so a row that breaks a constraint, such as a duplicate key, is skipped
 * without an error. Any other mode emits a plain INSERT, which fails on such a row.
 */
package app.database.queries;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.solvevio.live.wallpaper4k.core.database.model.CategoryEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryInsertAdapter2 extends EntityInsertionAdapter {
    // 0 = insert or ignore, otherwise plain insert
    public final int mode;

    public CategoryInsertAdapter2(final RoomDatabase database, final int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (this.mode) {
            default: {
                // The fifth value goes through nullif, so an id of 0 is stored as NULL rather than
                // 0, while any other id, say 42, is inserted as given.
                return "INSERT INTO `collection` (`name`,`thumbUrl`,`totalWallpaper`,`updated`,`id`,`lastModifiedTime`,`createdTime`) VALUES (?,?,?,?,nullif(?, 0),?,?)";
            }
            case 0: {
                return "INSERT OR IGNORE INTO `collection` (`name`,`thumbUrl`,`totalWallpaper`,`updated`,`id`,`lastModifiedTime`,`createdTime`) VALUES (?,?,?,?,nullif(?, 0),?,?)";
            }
        }
    }

    @Override
    public final void bind(final SupportSQLiteStatement sqliteStatement, final Object o) {
        switch (this.mode) {
            default: {
                this.bindEntity(sqliteStatement, (CategoryEntity)o);
                return;
            }
            case 0: {
                this.bindEntity(sqliteStatement, (CategoryEntity)o);
            }
        }
    }

    /**
     * Both branches bind the same values. Positions 1 to 7 must stay in step with the column order
     * in createQuery, so adding or reordering a column means changing both places.
     */
    public final void bindEntity(final SupportSQLiteStatement sqliteStatement, final CategoryEntity categoryEntity) {
        switch (this.mode) {
            default: {
                sqliteStatement.bindString(1, categoryEntity.getName());
                sqliteStatement.bindString(2, categoryEntity.getThumbUrl());
                sqliteStatement.bindLong(3, categoryEntity.getTotalWallpaper());
                sqliteStatement.bindLong(4, categoryEntity.getUpdated());
                // The raw id is bound here; turning 0 into NULL happens in the SQL, not in Java.
                sqliteStatement.bindLong(5, categoryEntity.getId());
                sqliteStatement.bindLong(6, categoryEntity.getLastModifiedTime());
                sqliteStatement.bindLong(7, categoryEntity.getCreatedTime());
                return;
            }
            case 0: {
                sqliteStatement.bindString(1, categoryEntity.getName());
                sqliteStatement.bindString(2, categoryEntity.getThumbUrl());
                sqliteStatement.bindLong(3, categoryEntity.getTotalWallpaper());
                sqliteStatement.bindLong(4, categoryEntity.getUpdated());
                sqliteStatement.bindLong(5, categoryEntity.getId());
                sqliteStatement.bindLong(6, categoryEntity.getLastModifiedTime());
                sqliteStatement.bindLong(7, categoryEntity.getCreatedTime());
            }
        }
    }
}
