/*
 * Insertion adapter for recent_search rows whose kind picks the conflict rule of the INSERT: OR
 * IGNORE for 0, and the table's own rule for any other value. bind fills the four placeholders in
 * the same column order that createQuery lists them, so the two must change together.
 */
package app.database.queries;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvevio.live.wallpaper4k.core.database.model.RecentSearchEntity;

public final class RecentSearchInsertionAdapter2 extends EntityInsertionAdapter {
    // 0 ignores conflicting rows, any other value uses a plain insert.
    public final int kind;
    public RecentSearchInsertionAdapter2(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object object) {
        // Both branches bind identically, and only the SQL differs by kind: index 1 takes
        // searchPhrase, 2 totalResult, 3 updated and 4 type, matching the column list.
        switch (this.kind) {
            default: {
                RecentSearchEntity recentSearchEntity = (RecentSearchEntity)object;
                sqliteStatement.bindString(1, recentSearchEntity.getSearchPhrase());
                sqliteStatement.bindLong(2, recentSearchEntity.getTotalResult());
                sqliteStatement.bindLong(3, recentSearchEntity.getUpdated());
                sqliteStatement.bindLong(4, recentSearchEntity.getType());
                return;
            }
            case 0: 
        }
        RecentSearchEntity recentSearchEntity = (RecentSearchEntity)object;
        sqliteStatement.bindString(1, recentSearchEntity.getSearchPhrase());
        sqliteStatement.bindLong(2, recentSearchEntity.getTotalResult());
        sqliteStatement.bindLong(3, recentSearchEntity.getUpdated());
        sqliteStatement.bindLong(4, recentSearchEntity.getType());
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            default: {
                return "INSERT INTO `recent_search` (`searchPhrase`,`totalResult`,`updated`,`type`) VALUES (?,?,?,?)";
            }
            case 0: 
        }
        // With OR IGNORE, a row that breaks a constraint such as a uniqueness rule is skipped
        // without error, and any existing row is left unchanged.
        return "INSERT OR IGNORE INTO `recent_search` (`searchPhrase`,`totalResult`,`updated`,`type`) VALUES (?,?,?,?)";
    }

}
