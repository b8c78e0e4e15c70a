/*
 * Applies one bulk write to a list of recent searches as a Callable returning Unit. writeItems
 * opens a transaction on the DAO's database and hands the whole list to the adapter chosen by
 * kind. It commits only if that adapter finishes, so the list is written all or nothing. call runs
 * writeItems and returns Unit for every kind.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.RecentSearchEntity;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

// ── Writes a list of recent searches in a transaction: kind 0 inserts, kind 1 updates, other kinds upsert ──
public final class RecentSearchListWriteTask
        implements Callable {

    public final int kind;

    public final RecentSearchDao_DummyDatabase_Impl dao;
    /**
     * Held by reference and read only when writeItems runs, so the list's contents at that moment
     * are what gets written.
     */
    public final List<? extends RecentSearchEntity>   items;

    public RecentSearchListWriteTask(RecentSearchDao_DummyDatabase_Impl dao,
                                     List<? extends RecentSearchEntity> items, int i) {
        this.kind = i;
        this.dao   = dao;
        this.items = items;
    }

    public final Unit writeItems() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Begun outside the try so the finally only ends a transaction that started.
                // Example: with three items and a failure on the third, setTransactionSuccessful
                // is skipped and none of the three rows remain. An empty list still opens and ends
                // a transaction that writes nothing.
                this.dao.__db.beginTransaction();

                try {
                    this.dao.__insertionAdapterOfRecentSearchEntity
                            .insert(this.items);
                    this.dao.__db.setTransactionSuccessful();
                } finally {
                    this.dao.__db.endTransaction();
                }

                return unit;
            case 1:
                this.dao.__db.beginTransaction();

                try {
                    // handleMultiple binds and runs the update once per item. Items whose
                    // searchPhrase is not stored update nothing and raise no error.
                    this.dao.__updateAdapterOfRecentSearchEntity
                            .handleMultiple(this.items);
                    this.dao.__db.setTransactionSuccessful();
                } finally {
                    this.dao.__db.endTransaction();
                }

                return unit;
            default:
                this.dao.__db.beginTransaction();

                try {
                    // The upsertion adapter writes the whole list inside the same single
                    // transaction as the other paths.
                    this.dao.__upsertionAdapterOfRecentSearchEntity
                            .upsert(this.items);
                    this.dao.__db.setTransactionSuccessful();
                } finally {
                    this.dao.__db.endTransaction();
                }

                return unit;
        }
    }

    @Override
    public final Object call() {
        // Every kind returns Unit. The dispatch that matters happens inside writeItems.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                writeItems();
                return unit;
            case 1:
                writeItems();
                return unit;
            default:
                writeItems();
                return unit;
        }
    }
}
