/*
 * Runs one batch write of RecentSearchEntity rows as a Callable that yields Unit. The write
 * happens inside a transaction on the DAO's database, and the DAO also supplies the adapter that
 * turns each entity into bound SQL. The kind value is fixed at construction and chooses that
 * adapter.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.RecentSearchEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

// ── Writes an array of recent searches in a transaction: kind 0 upserts, other kinds insert ──
public final class RecentSearchArrayWriteTask
        implements Callable {

    /**
     * writeEntities and call both switch on this value, so a given instance always takes the same
     * path.
     */
    public final int kind;

    public final RecentSearchDao_DummyDatabase_Impl dao;
    public final RecentSearchEntity[]            entities;

    public RecentSearchArrayWriteTask(RecentSearchDao_DummyDatabase_Impl dao,
                                      RecentSearchEntity[] entities, int i) {
        this.kind = i;
        this.dao      = dao;
        this.entities = entities;
    }

    public final Unit writeEntities() {
        switch (this.kind) {
            case 0:
                // beginTransaction comes before the try so the finally only ends a transaction
                // that actually started. If any entity's write throws, setTransactionSuccessful is
                // skipped and endTransaction rolls back the whole array, not just the failing
                // entity.
                this.dao.__db.beginTransaction();

                try {
                    this.dao.__upsertionAdapterOfRecentSearchEntity.upsert( this.entities);
                    this.dao.__db.setTransactionSuccessful();
                } finally {
                    this.dao.__db.endTransaction();
                }

                return Unit.INSTANCE;
            default:
                this.dao.__db.beginTransaction();

                try {
                    this.dao.__insertionAdapterOfRecentSearchEntity.insert( this.entities);
                    this.dao.__db.setTransactionSuccessful();
                } finally {
                    this.dao.__db.endTransaction();
                }

                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object call() {
        // Every kind returns this same Unit. The switch below only repeats the dispatch that
        // writeEntities already makes.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                writeEntities();
                return unit;
            default:
                writeEntities();
                return unit;
        }
    }
}
