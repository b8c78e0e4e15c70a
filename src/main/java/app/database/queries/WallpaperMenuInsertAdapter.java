/*
 * Lets Room insert GetWallpaperEntity objects as wallpaper_menu rows: createQuery() gives the
 * ten-column INSERT and bind() fills its placeholders from one entity. The variant decides only
 * whether a conflicting row is skipped or rejected.
 */
package app.database.queries;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvevio.live.wallpaper4k.core.database.model.GetWallpaperEntity;

public final class WallpaperMenuInsertAdapter
extends EntityInsertionAdapter {
    // 0 inserts with OR IGNORE, any other value uses a plain insert
    public final int switching_field;

    public WallpaperMenuInsertAdapter(RoomDatabase database, int switching_field) {
        super(database);
        this.switching_field = switching_field;
    }

    /**
     * Binds placeholders 1 to 10 in column-list order: filter, indexInPage, page, queryOrder,
     * keyword, updated, categoryId, wallpaperId, lastModifiedTime, createdTime. Variant 0 of
     * MenuQueryCallable reads the same columns back in this order, so a column added here must be
     * added there and to the SQL in step.
     */
    public final void bindEntity(SupportSQLiteStatement statement, GetWallpaperEntity getWallpaperEntity) {
        switch (this.switching_field) {
            default: {
                statement.bindString(1, getWallpaperEntity.getFilter());
                statement.bindLong(2, getWallpaperEntity.getIndexInPage());
                statement.bindLong(3, getWallpaperEntity.getPage());
                statement.bindString(4, getWallpaperEntity.getQueryOrder());
                statement.bindString(5, getWallpaperEntity.getKeyword());
                statement.bindLong(6, getWallpaperEntity.getUpdated());
                statement.bindLong(7, getWallpaperEntity.getCategoryId());
                statement.bindLong(8, getWallpaperEntity.getWallpaperId());
                statement.bindLong(9, getWallpaperEntity.getLastModifiedTime());
                statement.bindLong(10, getWallpaperEntity.getCreatedTime());
                return;
            }
            case 0: 
        }
        // Both branches bind identically; only createQuery() differs by variant.
        statement.bindString(1, getWallpaperEntity.getFilter());
        statement.bindLong(2, getWallpaperEntity.getIndexInPage());
        statement.bindLong(3, getWallpaperEntity.getPage());
        statement.bindString(4, getWallpaperEntity.getQueryOrder());
        statement.bindString(5, getWallpaperEntity.getKeyword());
        statement.bindLong(6, getWallpaperEntity.getUpdated());
        statement.bindLong(7, getWallpaperEntity.getCategoryId());
        statement.bindLong(8, getWallpaperEntity.getWallpaperId());
        statement.bindLong(9, getWallpaperEntity.getLastModifiedTime());
        statement.bindLong(10, getWallpaperEntity.getCreatedTime());
    }

    /**
     * Casts to GetWallpaperEntity, so any other object fails with ClassCastException before
     * anything is bound.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        switch (this.switching_field) {
            default: {
                this.bindEntity(statement, (GetWallpaperEntity)object);
                return;
            }
            case 0: 
        }
        this.bindEntity(statement, (GetWallpaperEntity)object);
    }

    @Override
    public final String createQuery() {
        switch (this.switching_field) {
            default: {
                return "INSERT INTO `wallpaper_menu` (`filter`,`indexInPage`,`page`,`queryOrder`,`keyword`,`updated`,`categoryId`,`wallpaperId`,`lastModifiedTime`,`createdTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
            case 0: 
        }
        // OR IGNORE makes SQLite skip a row that would break a uniqueness or primary-key
        // constraint and go on with the next, leaving the stored row as it was. The plain INSERT
        // above fails with a constraint error instead.
        return "INSERT OR IGNORE INTO `wallpaper_menu` (`filter`,`indexInPage`,`page`,`queryOrder`,`keyword`,`updated`,`categoryId`,`wallpaperId`,`lastModifiedTime`,`createdTime`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }
}
