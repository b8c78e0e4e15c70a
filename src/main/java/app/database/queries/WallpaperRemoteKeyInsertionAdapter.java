/*
 * Supplies the SQL and the binding that Room's insertion adapter uses to write WallpaperRemoteKey
 * rows into remote_keys. createQuery() returns an eight-column insert whose conflict handling
 * depends on the variant. bind() casts each entity and fills placeholders 1 to 8 from its getters,
 * in the order the columns are listed.
 */
package app.database.queries;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.solvevio.live.wallpaper4k.core.database.model.WallpaperRemoteKey;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class WallpaperRemoteKeyInsertionAdapter extends EntityInsertionAdapter {
    /**
     * 0 produces INSERT OR IGNORE, which drops a row that breaks a uniqueness constraint without
     * an error. Any other value produces a plain INSERT, which throws on the same conflict.
     */
    public final int variant;

    public WallpaperRemoteKeyInsertionAdapter(RoomDatabase roomDatabase, int variant) {
        super(roomDatabase);
        this.variant = variant;
    }

    public final void bindWallpaperRemoteKey(SupportSQLiteStatement sqliteStatement, WallpaperRemoteKey wallpaperRemoteKey) {
        switch (this.variant) {
            case 0:
                sqliteStatement.bindString(1, wallpaperRemoteKey.getKeyword());
                sqliteStatement.bindString(2, wallpaperRemoteKey.getMenu());
                // categoryId, nextPage, total and refreshTime are bound as longs and the four text
                // columns with bindString. Both branches bind the same values in the same
                // positions.
                sqliteStatement.bindLong(3, wallpaperRemoteKey.getCategoryId());
                sqliteStatement.bindString(4, wallpaperRemoteKey.getFilter());
                sqliteStatement.bindString(5, wallpaperRemoteKey.getSort());
                sqliteStatement.bindLong(6, wallpaperRemoteKey.getNextPage());
                sqliteStatement.bindLong(7, wallpaperRemoteKey.getTotal());
                sqliteStatement.bindLong(8, wallpaperRemoteKey.getRefreshTime());
                break;
            default:
                sqliteStatement.bindString(1, wallpaperRemoteKey.getKeyword());
                sqliteStatement.bindString(2, wallpaperRemoteKey.getMenu());
                sqliteStatement.bindLong(3, wallpaperRemoteKey.getCategoryId());
                sqliteStatement.bindString(4, wallpaperRemoteKey.getFilter());
                sqliteStatement.bindString(5, wallpaperRemoteKey.getSort());
                sqliteStatement.bindLong(6, wallpaperRemoteKey.getNextPage());
                sqliteStatement.bindLong(7, wallpaperRemoteKey.getTotal());
                sqliteStatement.bindLong(8, wallpaperRemoteKey.getRefreshTime());
                break;
        }
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement what, Object from) {
        switch (this.variant) {
            case 0:
                // The cast throws ClassCastException if the adapter is handed anything other than
                // a WallpaperRemoteKey.
                bindWallpaperRemoteKey(what, (WallpaperRemoteKey) from);
                break;
            default:
                bindWallpaperRemoteKey(what, (WallpaperRemoteKey) from);
                break;
        }
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // This column order is the contract for bindWallpaperRemoteKey(). Adding or
                // reordering a column means changing both branches of both methods.
                return "INSERT OR IGNORE INTO `remote_keys` (`keyword`,`menu`,`categoryId`,`filter`,`sort`,`nextPage`,`total`,`refreshTime`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                return "INSERT INTO `remote_keys` (`keyword`,`menu`,`categoryId`,`filter`,`sort`,`nextPage`,`total`,`refreshTime`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }
}
