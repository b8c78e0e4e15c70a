/*
 * Delete-or-update adapter for recent_search rows keyed by searchPhrase; kind picks delete (0),
 * UPDATE OR ABORT (1) or plain UPDATE (any other value). bind must fill exactly the placeholders
 * that createQuery's SQL declares, so both switches map kinds the same way and must change
 * together.
 */
package app.database.queries;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvevio.live.wallpaper4k.core.database.model.RecentSearchEntity;

public final class RecentSearchModifyAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 deletes, 1 updates or aborts, any other value uses a plain update.
    public final int kind;
    public RecentSearchModifyAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object object) {
        // The update forms bind five values: the four SET columns in order, then searchPhrase
        // again as the WHERE key at index 5. Because the same phrase fills both, an update through
        // this adapter can rewrite totalResult, updated and type, but it never moves a row to a
        // new phrase.
        switch (this.kind) {
            default: {
                RecentSearchEntity recentSearchEntity = (RecentSearchEntity)object;
                sqliteStatement.bindString(1, recentSearchEntity.getSearchPhrase());
                sqliteStatement.bindLong(2, recentSearchEntity.getTotalResult());
                sqliteStatement.bindLong(3, recentSearchEntity.getUpdated());
                sqliteStatement.bindLong(4, recentSearchEntity.getType());
                sqliteStatement.bindString(5, recentSearchEntity.getSearchPhrase());
                return;
            }
            case 1: {
                RecentSearchEntity recentSearchEntity = (RecentSearchEntity)object;
                sqliteStatement.bindString(1, recentSearchEntity.getSearchPhrase());
                sqliteStatement.bindLong(2, recentSearchEntity.getTotalResult());
                sqliteStatement.bindLong(3, recentSearchEntity.getUpdated());
                sqliteStatement.bindLong(4, recentSearchEntity.getType());
                sqliteStatement.bindString(5, recentSearchEntity.getSearchPhrase());
                return;
            }
            case 0: 
        }
        // The delete needs only the key, so only index 1 is bound.
        RecentSearchEntity recentSearchEntity = (RecentSearchEntity)object;
        sqliteStatement.bindString(1, recentSearchEntity.getSearchPhrase());
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            default: {
                return "UPDATE `recent_search` SET `searchPhrase` = ?,`totalResult` = ?,`updated` = ?,`type` = ? WHERE `searchPhrase` = ?";
            }
            case 1: {
                // OR ABORT overrides any conflict clause declared on the table, while the plain
                // form uses the table's own clause, which SQLite defaults to ABORT.
                return "UPDATE OR ABORT `recent_search` SET `searchPhrase` = ?,`totalResult` = ?,`updated` = ?,`type` = ? WHERE `searchPhrase` = ?";
            }
            case 0: 
        }
        return "DELETE FROM `recent_search` WHERE `searchPhrase` = ?";
    }

}
