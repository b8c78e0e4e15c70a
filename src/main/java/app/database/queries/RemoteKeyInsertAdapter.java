/*
 * Lets Room insert WallpaperRemoteKey objects into remote_keys: createQuery() gives the INSERT
 * text and bind() fills its eight placeholders from one key. The variant changes only the conflict
 * clause; the binding is the same for both.
 */
package app.database.queries;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvevio.live.wallpaper4k.core.database.model.WallpaperRemoteKey;

public final class RemoteKeyInsertAdapter
extends EntityInsertionAdapter {
    // 0 inserts with OR IGNORE, any other value uses a plain insert
    public final int switching_field;

    public RemoteKeyInsertAdapter(RoomDatabase database, int switching_field) {
        super(database);
        this.switching_field = switching_field;
    }

    /**
     * Binds the key's fields to placeholders 1 to 8 in the same order as the column list in
     * createQuery(). Both branches are identical, so reordering only the SQL columns or only these
     * calls would store values in the wrong columns.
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
                return;
            }
            case 0: 
        }
        statement.bindString(1, wallpaperRemoteKey.getKeyword());
        statement.bindString(2, wallpaperRemoteKey.getMenu());
        statement.bindLong(3, wallpaperRemoteKey.getCategoryId());
        statement.bindString(4, wallpaperRemoteKey.getFilter());
        statement.bindString(5, wallpaperRemoteKey.getSort());
        statement.bindLong(6, wallpaperRemoteKey.getNextPage());
        statement.bindLong(7, wallpaperRemoteKey.getTotal());
        statement.bindLong(8, wallpaperRemoteKey.getRefreshTime());
    }

    /**
     * Room calls this once per object; any object that is not a WallpaperRemoteKey fails the cast
     * with ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        switch (this.switching_field) {
            default: {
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
                return "INSERT INTO `remote_keys` (`keyword`,`menu`,`categoryId`,`filter`,`sort`,`nextPage`,`total`,`refreshTime`) VALUES (?,?,?,?,?,?,?,?)";
            }
            case 0: 
        }
        // With OR IGNORE, SQLite skips a row that would break a uniqueness or primary-key
        // constraint instead of failing, so the stored row is left as it was; the plain INSERT
        // above raises a constraint error instead.
        return "INSERT OR IGNORE INTO `remote_keys` (`keyword`,`menu`,`categoryId`,`filter`,`sort`,`nextPage`,`total`,`refreshTime`) VALUES (?,?,?,?,?,?,?,?)";
    }
}
