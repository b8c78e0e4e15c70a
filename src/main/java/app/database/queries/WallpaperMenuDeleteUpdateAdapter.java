/*
 * Binds GetWallpaperEntity fields into Room's delete and update statements for wallpaper_menu.
 * Every statement matches a row on five columns together: wallpaperId, queryOrder, filter,
 * categoryId and keyword. createQuery returns the SQL for the chosen kind, and bindEntity fills
 * positions in exactly that text's order. The two must change together.
 */
package app.database.queries;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.solvevio.live.wallpaper4k.core.database.model.GetWallpaperEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

// ── wallpaper_menu: kind 0 deletes, kind 1 updates or aborts, other kinds update ──
public final class WallpaperMenuDeleteUpdateAdapter
        extends EntityDeletionOrUpdateAdapter {
    /**
     * 0 selects the delete, 1 selects the update with OR ABORT, and any other value selects a
     * plain update.
     */
    public final int kind;
    public final void bindEntity(SupportSQLiteStatement stmt, GetWallpaperEntity entity) {
        switch (kind) {
            case 0:
                // The delete binds only the five match columns, in the WHERE order of createQuery.
                // That order differs from the SET order the updates bind first.
                stmt.bindLong(    1, entity.getWallpaperId());
                stmt.bindString  ( 2, entity.getQueryOrder());
                stmt.bindString  ( 3, entity.getFilter());
                stmt.bindLong(    4, entity.getCategoryId());
                stmt.bindString  ( 5, entity.getKeyword());
                return;
            case 1:
                // Positions 1 to 10 follow the SET list: filter, indexInPage, page, queryOrder,
                // keyword, updated, categoryId, wallpaperId, lastModifiedTime, createdTime.
                // Positions 11 to 15 repeat the five match columns for WHERE.
                stmt.bindString  ( 1, entity.getFilter());
                stmt.bindLong(    2, entity.getIndexInPage());
                stmt.bindLong(    3, entity.getPage());
                stmt.bindString  ( 4, entity.getQueryOrder());
                stmt.bindString  ( 5, entity.getKeyword());
                stmt.bindLong(    6, entity.getUpdated());
                stmt.bindLong(    7, entity.getCategoryId());
                // The five match columns are both set and matched from the same entity, so an
                // update never moves a row to a different key. Example: an entity whose keyword
                // changed from "a" to "b" looks for a stored row with keyword "b" and updates zero
                // rows if none exists.
                stmt.bindLong(    8, entity.getWallpaperId());
                stmt.bindLong(    9, entity.getLastModifiedTime());
                stmt.bindLong(   10, entity.getCreatedTime());
                // WHERE wallpaperId = ? AND queryOrder = ? AND filter = ? AND categoryId = ? AND keyword = ?
                stmt.bindLong(   11, entity.getWallpaperId());
                stmt.bindString  (12, entity.getQueryOrder());
                stmt.bindString  (13, entity.getFilter());
                stmt.bindLong(   14, entity.getCategoryId());
                stmt.bindString  (15, entity.getKeyword());
                return;
            default:
                // These are the same 15 bindings as kind 1. Only the SQL's conflict clause
                // differs.
                stmt.bindString  ( 1, entity.getFilter());
                stmt.bindLong(    2, entity.getIndexInPage());
                stmt.bindLong(    3, entity.getPage());
                stmt.bindString  ( 4, entity.getQueryOrder());
                stmt.bindString  ( 5, entity.getKeyword());
                stmt.bindLong(    6, entity.getUpdated());
                stmt.bindLong(    7, entity.getCategoryId());
                stmt.bindLong(    8, entity.getWallpaperId());
                stmt.bindLong(    9, entity.getLastModifiedTime());
                stmt.bindLong(   10, entity.getCreatedTime());
                stmt.bindLong(   11, entity.getWallpaperId());
                stmt.bindString  (12, entity.getQueryOrder());
                stmt.bindString  (13, entity.getFilter());
                stmt.bindLong(   14, entity.getCategoryId());
                stmt.bindString  (15, entity.getKeyword());
                return;
        }
    }

    public WallpaperMenuDeleteUpdateAdapter(RoomDatabase db, int i) {
        super(db);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `wallpaper_menu` WHERE `wallpaperId` = ? AND `queryOrder` = ? AND `filter` = ? AND `categoryId` = ? AND `keyword` = ?";
            case 1:
                // OR ABORT raises an error on a constraint violation and undoes this statement
                // rather than resolving the conflict.
                return "UPDATE OR ABORT `wallpaper_menu` SET `filter` = ?,`indexInPage` = ?,`page` = ?,`queryOrder` = ?,`keyword` = ?,`updated` = ?,`categoryId` = ?,`wallpaperId` = ?,`lastModifiedTime` = ?,`createdTime` = ? WHERE `wallpaperId` = ? AND `queryOrder` = ? AND `filter` = ? AND `categoryId` = ? AND `keyword` = ?";
            default:
                return "UPDATE `wallpaper_menu` SET `filter` = ?,`indexInPage` = ?,`page` = ?,`queryOrder` = ?,`keyword` = ?,`updated` = ?,`categoryId` = ?,`wallpaperId` = ?,`lastModifiedTime` = ?,`createdTime` = ? WHERE `wallpaperId` = ? AND `queryOrder` = ? AND `filter` = ? AND `categoryId` = ? AND `keyword` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        switch (kind) {
            case 0:
                bindEntity(stmt, (GetWallpaperEntity) entity);
                return;
            case 1:
                bindEntity(stmt, (GetWallpaperEntity) entity);
                return;
            default:
                bindEntity(stmt, (GetWallpaperEntity) entity);
                return;
        }
    }
}
