/*
 * Binds RecentSearchEntity fields into the SQL that Room's EntityDeletionOrUpdateAdapter runs for
 * deletes and updates on recent_search. createQuery supplies the text for the chosen kind, and
 * bind fills its placeholders through bindEntity. The number and order of values bound must
 * therefore match that text exactly. Every statement matches its row by searchPhrase.
 */
package app.database.queries;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.solvevio.live.wallpaper4k.core.database.model.RecentSearchEntity;

import androidx.sqlite.db.SupportSQLiteStatement;

// ── recent_search: kind 0 deletes, kind 1 updates or aborts, other kinds update ──
public final class RecentSearchDeleteUpdateAdapter
        extends EntityDeletionOrUpdateAdapter {
    /**
     * createQuery and bindEntity must agree on this value. One picks the SQL text and the other
     * picks the matching placeholder layout.
     */
    public final int kind;
    public final void bindEntity(SupportSQLiteStatement stmt, RecentSearchEntity entity) {
        switch (kind) {
            case 0:
                // The delete has a single placeholder, so only the matching phrase is bound.
                stmt.bindString  (1, entity.getSearchPhrase());
                return;
            case 1:
                stmt.bindString  (1, entity.getSearchPhrase());
                // Positions 1 to 4 follow the SET order: searchPhrase, totalResult, updated, type.
                // The same phrase fills both SET and WHERE, so this update can change the other
                // three columns but never rename a row. An entity whose phrase is not stored
                // updates nothing.
                stmt.bindLong(  2, entity.getTotalResult());
                stmt.bindLong(  3, entity.getUpdated());
                stmt.bindLong(  4, entity.getType());
                // WHERE searchPhrase = ?
                stmt.bindString  (5, entity.getSearchPhrase());
                return;
            default:
                stmt.bindString  (1, entity.getSearchPhrase());
                stmt.bindLong(  2, entity.getTotalResult());
                stmt.bindLong(  3, entity.getUpdated());
                stmt.bindLong(  4, entity.getType());
                stmt.bindString  (5, entity.getSearchPhrase());
                return;
        }
    }

    public RecentSearchDeleteUpdateAdapter(RoomDatabase db, int i) {
        super(db);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "DELETE FROM `recent_search` WHERE `searchPhrase` = ?";
            case 1:
                // OR ABORT makes a constraint violation undo this statement and raise an error
                // instead of resolving the conflict.
                return "UPDATE OR ABORT `recent_search` SET `searchPhrase` = ?,`totalResult` = ?,`updated` = ?,`type` = ? WHERE `searchPhrase` = ?";
            default:
                return "UPDATE `recent_search` SET `searchPhrase` = ?,`totalResult` = ?,`updated` = ?,`type` = ? WHERE `searchPhrase` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        switch (kind) {
            case 0:
                bindEntity(stmt, (RecentSearchEntity) entity);
                return;
            case 1:
                bindEntity(stmt, (RecentSearchEntity) entity);
                return;
            default:
                bindEntity(stmt, (RecentSearchEntity) entity);
                return;
        }
    }
}
