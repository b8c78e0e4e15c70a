/*
 * Lets Room delete or update wallpaper_menu rows, each matched by wallpaperId, queryOrder, filter,
 * categoryId and keyword. createQuery() picks the SQL for the variant and bind() fills it from one
 * GetWallpaperEntity. The updates need 15 values and the delete needs 5, and the branches of
 * bindEntity are laid out to match.
 */
package app.database.queries;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvevio.live.wallpaper4k.core.database.model.GetWallpaperEntity;

public final class WallpaperMenuModifyAdapter
extends EntityDeletionOrUpdateAdapter {
    // 0 deletes, 1 updates with OR ABORT, any other value uses a plain update
    public final int switching_field;

    public WallpaperMenuModifyAdapter(RoomDatabase database, int switching_field) {
        super(database);
        this.switching_field = switching_field;
    }

    /**
     * For the updates, placeholders 1 to 10 are the new column values in SET order, and 11 to 15
     * are the key in WHERE order, which differs from the SET order.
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
                // The key comes from the same entity as the new values, so an update can only
                // rewrite the non-key columns of the row it finds. For example, wallpaperId 42,
                // queryOrder 'new', filter 'all', categoryId 7, keyword 'sea' binds 42, 'new',
                // 'all', 7, 'sea' at 11 to 15, and changes only indexInPage, page, updated and the
                // two times.
                statement.bindLong(11, getWallpaperEntity.getWallpaperId());
                statement.bindString(12, getWallpaperEntity.getQueryOrder());
                statement.bindString(13, getWallpaperEntity.getFilter());
                statement.bindLong(14, getWallpaperEntity.getCategoryId());
                statement.bindString(15, getWallpaperEntity.getKeyword());
                return;
            }
            case 1: {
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
                statement.bindLong(11, getWallpaperEntity.getWallpaperId());
                statement.bindString(12, getWallpaperEntity.getQueryOrder());
                statement.bindString(13, getWallpaperEntity.getFilter());
                statement.bindLong(14, getWallpaperEntity.getCategoryId());
                statement.bindString(15, getWallpaperEntity.getKeyword());
                return;
            }
            case 0: 
        }
        // The delete binds only the key, at 1 to 5, in the same WHERE order as the update's 11 to
        // 15; for the entity above that is 42, 'new', 'all', 7, 'sea'.
        statement.bindLong(1, getWallpaperEntity.getWallpaperId());
        statement.bindString(2, getWallpaperEntity.getQueryOrder());
        statement.bindString(3, getWallpaperEntity.getFilter());
        statement.bindLong(4, getWallpaperEntity.getCategoryId());
        statement.bindString(5, getWallpaperEntity.getKeyword());
    }

    /**
     * Every branch casts and delegates to bindEntity, so a non-entity argument throws
     * ClassCastException whatever the variant.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        switch (this.switching_field) {
            default: {
                this.bindEntity(statement, (GetWallpaperEntity)object);
                return;
            }
            case 1: {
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
                return "UPDATE `wallpaper_menu` SET `filter` = ?,`indexInPage` = ?,`page` = ?,`queryOrder` = ?,`keyword` = ?,`updated` = ?,`categoryId` = ?,`wallpaperId` = ?,`lastModifiedTime` = ?,`createdTime` = ? WHERE `wallpaperId` = ? AND `queryOrder` = ? AND `filter` = ? AND `categoryId` = ? AND `keyword` = ?";
            }
            case 1: {
                // SQLite's default conflict action is ABORT, so on a constraint violation this
                // form and the plain UPDATE above both stop with an error and undo the statement's
                // changes.
                return "UPDATE OR ABORT `wallpaper_menu` SET `filter` = ?,`indexInPage` = ?,`page` = ?,`queryOrder` = ?,`keyword` = ?,`updated` = ?,`categoryId` = ?,`wallpaperId` = ?,`lastModifiedTime` = ?,`createdTime` = ? WHERE `wallpaperId` = ? AND `queryOrder` = ? AND `filter` = ? AND `categoryId` = ? AND `keyword` = ?";
            }
            case 0: 
        }
        // Unlike WallpaperMenuDeleteStatement, which clears a whole query, this removes only rows
        // matching one entity's key, since wallpaperId is part of the match.
        return "DELETE FROM `wallpaper_menu` WHERE `wallpaperId` = ? AND `queryOrder` = ? AND `filter` = ? AND `categoryId` = ? AND `keyword` = ?";
    }
}
