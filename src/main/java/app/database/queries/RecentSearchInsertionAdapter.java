/*
 * Gives Room's EntityInsertionAdapter the INSERT text for recent_search and binds an entity's four
 * columns to its placeholders. Every kind binds the same values in the same order, and only the
 * conflict clause chosen in createQuery differs.
 */
package app.database.queries;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.solvevio.live.wallpaper4k.core.database.model.RecentSearchEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

// ── recent_search insertion: kind 0 inserts or ignores, other kinds insert plainly ──
public final class RecentSearchInsertionAdapter
        extends EntityInsertionAdapter {
    /**
     * 0 selects INSERT OR IGNORE. Any other value selects a plain INSERT.
     */
    public final int kind;
    public final void bindEntity(SupportSQLiteStatement stmt, RecentSearchEntity entity) {
        switch (kind) {
            case 0:
                // Positions 1 to 4 must match the column list in createQuery: searchPhrase,
                // totalResult, updated, type. Adding or reordering a column means changing both
                // places.
                stmt.bindString  (1, entity.getSearchPhrase());
                stmt.bindLong(  2, entity.getTotalResult());
                stmt.bindLong(  3, entity.getUpdated());
                stmt.bindLong(  4, entity.getType());
                return;
            default:
                stmt.bindString  (1, entity.getSearchPhrase());
                stmt.bindLong(  2, entity.getTotalResult());
                stmt.bindLong(  3, entity.getUpdated());
                stmt.bindLong(  4, entity.getType());
                return;
        }
    }
    public RecentSearchInsertionAdapter(RoomDatabase db, int i) {
        super(db);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // With OR IGNORE, a row that breaks a uniqueness or other constraint is skipped
                // silently and the stored row keeps its values.
                return "INSERT OR IGNORE INTO `recent_search` (`searchPhrase`,`totalResult`,`updated`,`type`) VALUES (?,?,?,?)";
            default:
                // A plain INSERT uses SQLite's default ABORT handling, so a conflicting row raises
                // an error instead.
                return "INSERT INTO `recent_search` (`searchPhrase`,`totalResult`,`updated`,`type`) VALUES (?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        switch (kind) {
            case 0:
                bindEntity(stmt, (RecentSearchEntity) entity);
                return;
            default:
                bindEntity(stmt, (RecentSearchEntity) entity);
                return;
        }
    }
}
