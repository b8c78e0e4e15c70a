/*
 * Lets Room delete or update WallpaperRemoteKey rows in remote_keys, each row found by its
 * keyword, menu, categoryId, filter and sort. createQuery() picks the statement for the variant
 * and bind() fills its placeholders from one key object. The number of values bindRemoteKey binds
 * must therefore match the SQL: 13 for either update and 5 for the delete.
 */
package app.database.queries;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvevio.live.wallpaper4k.core.database.model.WallpaperRemoteKey;

public final class RemoteKeyModifyAdapter
extends EntityDeletionOrUpdateAdapter {
    // 0 deletes, 1 updates with OR ABORT, any other value uses a plain update
    public final int switching_field;

    public RemoteKeyModifyAdapter(RoomDatabase database, int switching_field) {
        super(database);
        this.switching_field = switching_field;
    }

    /**
     * The update branches bind the eight new values first, then bind the same object's five key
     * fields again for the WHERE clause.
     */
    public final void bindRemoteKey(SupportSQLiteStatement statement, WallpaperRemoteKey wallpaperRemoteKey) {
        switch (this.switching_field) {
            default: {
                statement.bindString(1, wallpaperRemoteKey.getKeyword());
                statement.bindString(2, wallpaperRemoteKey.getMenu());
                statement.bindLong(3, wallpaperRemoteKey.getCategoryId());
                statement.bindString(4, wallpaperRemoteKey.getFilter());
                statement.bindString(5, wallpaperRemoteKey.getSort());
                statement.bindLong(6, wallpaperRemoteKey.getNextPage());
                statement.bindLong(7, wallpaperRemoteKey.getTotal());
                statement.bindLong(8, wallpaperRemoteKey.getRefreshTime());
                // Placeholders 9 to 13 repeat the values of 1 to 5, so an update finds the row by
                // the object's own key and rewrites it with that same key. For example, keyword
                // 'sea', menu 'home', categoryId 3, filter 'all', sort 'new' matches only rows
                // with that key and changes just nextPage, total and refreshTime; a key field
                // cannot be changed through this adapter.
                statement.bindString(9, wallpaperRemoteKey.getKeyword());
                statement.bindString(10, wallpaperRemoteKey.getMenu());
                statement.bindLong(11, wallpaperRemoteKey.getCategoryId());
                statement.bindString(12, wallpaperRemoteKey.getFilter());
                statement.bindString(13, wallpaperRemoteKey.getSort());
                return;
            }
            case 1: {
                statement.bindString(1, wallpaperRemoteKey.getKeyword());
                statement.bindString(2, wallpaperRemoteKey.getMenu());
                statement.bindLong(3, wallpaperRemoteKey.getCategoryId());
                statement.bindString(4, wallpaperRemoteKey.getFilter());
                statement.bindString(5, wallpaperRemoteKey.getSort());
                statement.bindLong(6, wallpaperRemoteKey.getNextPage());
                statement.bindLong(7, wallpaperRemoteKey.getTotal());
                statement.bindLong(8, wallpaperRemoteKey.getRefreshTime());
                statement.bindString(9, wallpaperRemoteKey.getKeyword());
                statement.bindString(10, wallpaperRemoteKey.getMenu());
                statement.bindLong(11, wallpaperRemoteKey.getCategoryId());
                statement.bindString(12, wallpaperRemoteKey.getFilter());
                statement.bindString(13, wallpaperRemoteKey.getSort());
                return;
            }
            case 0: 
        }
        // The delete binds only the five key fields, in the order of its WHERE clause.
        statement.bindString(1, wallpaperRemoteKey.getKeyword());
        statement.bindString(2, wallpaperRemoteKey.getMenu());
        statement.bindLong(3, wallpaperRemoteKey.getCategoryId());
        statement.bindString(4, wallpaperRemoteKey.getFilter());
        statement.bindString(5, wallpaperRemoteKey.getSort());
    }

    /**
     * Every branch casts to WallpaperRemoteKey and delegates, so the variant acts only through
     * bindRemoteKey and createQuery.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        switch (this.switching_field) {
            default: {
                this.bindRemoteKey(statement, (WallpaperRemoteKey)object);
                return;
            }
            case 1: {
                this.bindRemoteKey(statement, (WallpaperRemoteKey)object);
                return;
            }
            case 0: 
        }
        this.bindRemoteKey(statement, (WallpaperRemoteKey)object);
    }

    @Override
    public final String createQuery() {
        switch (this.switching_field) {
            default: {
                return "UPDATE `remote_keys` SET `keyword` = ?,`menu` = ?,`categoryId` = ?,`filter` = ?,`sort` = ?,`nextPage` = ?,`total` = ?,`refreshTime` = ? WHERE `keyword` = ? AND `menu` = ? AND `categoryId` = ? AND `filter` = ? AND `sort` = ?";
            }
            case 1: {
                // SQLite's default conflict action is already ABORT, so on a constraint violation
                // both update forms end the statement with an error and undo its changes.
                return "UPDATE OR ABORT `remote_keys` SET `keyword` = ?,`menu` = ?,`categoryId` = ?,`filter` = ?,`sort` = ?,`nextPage` = ?,`total` = ?,`refreshTime` = ? WHERE `keyword` = ? AND `menu` = ? AND `categoryId` = ? AND `filter` = ? AND `sort` = ?";
            }
            case 0: 
        }
        return "DELETE FROM `remote_keys` WHERE `keyword` = ? AND `menu` = ? AND `categoryId` = ? AND `filter` = ? AND `sort` = ?";
    }
}
