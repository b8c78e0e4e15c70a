/*
 * Supplies the SQL and the column binding that Room's insertion adapter uses to write
 * CategoryRemoteKey rows into category_remote_keys. The adapter takes the statement text from
 * createQuery() and calls bind() for each entity. bind() casts the object and fills the three
 * placeholders in the column order sort, nextPage, refreshTime.
 */
package app.database.queries;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.solvevio.live.wallpaper4k.core.database.model.CategoryRemoteKey;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class CategoryRemoteKeyInsertionAdapter extends EntityInsertionAdapter {
    /**
     * A value of 0 yields INSERT OR IGNORE, so a row that breaks a uniqueness constraint is
     * skipped without an error. Any other value yields a plain INSERT, which fails on the same
     * conflict.
     */
    public final int variant;

    public CategoryRemoteKeyInsertionAdapter(RoomDatabase roomDatabase, int variant) {
        super(roomDatabase);
        this.variant = variant;
    }

    public final void bindCategoryRemoteKey(SupportSQLiteStatement statement, CategoryRemoteKey entity) {
        switch (this.variant) {
            case 0:
                // Placeholder indices start at 1 and must match the column list in createQuery().
                // Both branches bind identical values, so the variant only matters for the SQL
                // text.
                statement.bindString(1, entity.getSort());
                statement.bindLong(2, entity.getNextPage());
                statement.bindLong(3, entity.getRefreshTime());
                break;
            default:
                statement.bindString(1, entity.getSort());
                statement.bindLong(2, entity.getNextPage());
                statement.bindLong(3, entity.getRefreshTime());
                break;
        }
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement what, Object from) {
        switch (this.variant) {
            case 0:
                bindCategoryRemoteKey(what, (CategoryRemoteKey) from);
                break;
            default:
                bindCategoryRemoteKey(what, (CategoryRemoteKey) from);
                break;
        }
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "INSERT OR IGNORE INTO `category_remote_keys` (`sort`,`nextPage`,`refreshTime`) VALUES (?,?,?)";
            default:
                return "INSERT INTO `category_remote_keys` (`sort`,`nextPage`,`refreshTime`) VALUES (?,?,?)";
        }
    }
}
