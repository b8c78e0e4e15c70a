/*
 * Writes an array of GetWallpaperEntity rows through the dummy-database DAO's adapters in one
 * transaction, handed to callers as a Callable returning Unit. Mode 0 upserts the array and any
 * other mode inserts it.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.GetWallpaperEntity;

import java.util.concurrent.Callable;

public final class GetWallpaperEntityArrayTransaction implements Callable {
    public final int mode;
    public final GetWallpaperDao_DummyDatabase_Impl dao;
    public final GetWallpaperEntity[] entities;

    public GetWallpaperEntityArrayTransaction(GetWallpaperDao_DummyDatabase_Impl dao, GetWallpaperEntity[] entities, int mode) {
        this.dao = dao;
        this.entities = entities;
        this.mode = mode;
    }

    public final kotlin.Unit writeInTransaction() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The steps run in order: begin, write, mark successful, then end in finally. If
                // the adapter throws partway, endTransaction runs without the success mark and the
                // whole array is rolled back, so no partial batch is kept.
                this.dao.__db.beginTransaction();
                try {
                    this.dao.__upsertionAdapterOfGetWallpaperEntity.upsert(this.entities);
                    this.dao.__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    this.dao.__db.endTransaction();
                }
            default:
                this.dao.__db.beginTransaction();
                try {
                    this.dao.__insertionAdapterOfGetWallpaperEntity.insert(this.entities);
                    this.dao.__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    this.dao.__db.endTransaction();
                }
        }
    }

    @Override
    public final Object call() {
        // Both cases defer to writeInTransaction, where the mode is actually examined.
        switch (this.mode) {
            case 0:
                return writeInTransaction();
            default:
                return writeInTransaction();
        }
    }
}
