/*
 * Supplies the SQL and parameter binding for a Room adapter that deletes or updates one
 * WallpaperRemoteKey row at a time. createQuery picks the statement from mode: 0 is a delete, 1 is
 * UPDATE OR ABORT and anything else is a plain UPDATE. bind casts the entity and hands it to
 * bindRemoteKey, which switches on the same mode so the bound values fill the placeholders of that
 * text. A row is matched on keyword, menu, categoryId, filter and sort.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.model.WallpaperRemoteKey;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WallpaperRemoteKeyMutationAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public final int mode;

    public WallpaperRemoteKeyMutationAdapter(androidx.room.RoomDatabase database, int mode) {
        super(database);
        this.mode = mode;
    }

    @Override
    public final String createQuery() {
        switch (mode) {
            case 0:
                return "DELETE FROM `remote_keys` WHERE `keyword` = ? AND `menu` = ? AND `categoryId` = ? AND `filter` = ? AND `sort` = ?";
            case 1:
                // The SET list rewrites the five matching columns with the same values the WHERE
                // clause uses, so in effect only nextPage, total and refreshTime change on the
                // matched row.
                return "UPDATE OR ABORT `remote_keys` SET `keyword` = ?,`menu` = ?,`categoryId` = ?,`filter` = ?,`sort` = ?,`nextPage` = ?,`total` = ?,`refreshTime` = ? WHERE `keyword` = ? AND `menu` = ? AND `categoryId` = ? AND `filter` = ? AND `sort` = ?";
            default:
                // SQLite's default conflict handling for UPDATE is ABORT, so this text behaves as
                // mode 1 does.
                return "UPDATE `remote_keys` SET `keyword` = ?,`menu` = ?,`categoryId` = ?,`filter` = ?,`sort` = ?,`nextPage` = ?,`total` = ?,`refreshTime` = ? WHERE `keyword` = ? AND `menu` = ? AND `categoryId` = ? AND `filter` = ? AND `sort` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast throws ClassCastException for any entity that is not a WallpaperRemoteKey.
        WallpaperRemoteKey key = (WallpaperRemoteKey) entity;
        // All three cases make the same call, and the mode is examined again inside bindRemoteKey.
        switch (mode) {
            case 0:
                bindRemoteKey(statement, key);
                break;
            case 1:
                bindRemoteKey(statement, key);
                break;
            default:
                // UPDATE adapter: binds 13 parameters (set + where)
                bindRemoteKey(statement, key);
                break;
        }
    }

    /**
     * Both methods read the same final mode, so the number of values bound here matches the
     * placeholders of the chosen text: 5 for the delete and 13 for either update.
     */
    public final void bindRemoteKey(SupportSQLiteStatement statement, WallpaperRemoteKey key) {
        switch (mode) {
            case 0: // DELETE: bind 5 where params (1-5)
                statement.bindString(1, key.getKeyword());
                statement.bindString(2, key.getMenu());
                statement.bindLong(3, key.getCategoryId());
                statement.bindString(4, key.getFilter());
                statement.bindString(5, key.getSort());
                break;
            case 1: // UPDATE OR ABORT: bind 8 set params (1-5 key columns, 6-8 values)
                // For example, a key with keyword cats, menu new, categoryId 7, filter all and
                // sort desc is bound at positions 1 to 5 and again at 9 to 13. Its nextPage, total
                // and refreshTime go to 6, 7 and 8.
                statement.bindString(1, key.getKeyword());
                statement.bindString(2, key.getMenu());
                statement.bindLong(3, key.getCategoryId());
                statement.bindString(4, key.getFilter());
                statement.bindString(5, key.getSort());
                statement.bindLong(6, key.getNextPage());
                statement.bindLong(7, key.getTotal());
                statement.bindLong(8, key.getRefreshTime());
                // Plus WHERE clause params (9-13) - the key columns again
                statement.bindString(9, key.getKeyword());
                statement.bindString(10, key.getMenu());
                statement.bindLong(11, key.getCategoryId());
                statement.bindString(12, key.getFilter());
                statement.bindString(13, key.getSort());
                break;
            default:
                // UPDATE adapter: bind SET params (1-8), then WHERE params (9-13)
                statement.bindString(1, key.getKeyword());
                statement.bindString(2, key.getMenu());
                statement.bindLong(3, key.getCategoryId());
                statement.bindString(4, key.getFilter());
                statement.bindString(5, key.getSort());
                statement.bindLong(6, key.getNextPage());
                statement.bindLong(7, key.getTotal());
                statement.bindLong(8, key.getRefreshTime());
                // WHERE clause params (9-13) - the key columns again
                statement.bindString(9, key.getKeyword());
                statement.bindString(10, key.getMenu());
                statement.bindLong(11, key.getCategoryId());
                statement.bindString(12, key.getFilter());
                statement.bindString(13, key.getSort());
                break;
        }
    }
}
