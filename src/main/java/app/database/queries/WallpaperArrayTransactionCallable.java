/*
 * Writes an array of wallpaper entities in one transaction, upserting in mode 0 and inserting in
 * any other mode. call runs executeTransaction and returns Unit.INSTANCE either way. Success is
 * marked only after the adapter returns, and the transaction is ended in finally. A failure
 * partway through the array therefore rolls back the rows already written.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class WallpaperArrayTransactionCallable implements Callable {
    // 0 = upsert, otherwise insert
    public final int mode;
    public final WallpaperDao_WallpaperRoomDatabase_Impl dao;
    public final WallpaperEntity[] entities;

    public WallpaperArrayTransactionCallable(final WallpaperDao_WallpaperRoomDatabase_Impl dao, final WallpaperEntity[] entities, final int mode) {
        this.mode = mode;
        this.dao = dao;
        this.entities = entities;
    }

    public final Unit executeTransaction() {
        final Unit instance = Unit.INSTANCE;
        final int mode = this.mode;
        final WallpaperEntity[] entities = this.entities;
        final WallpaperDao_WallpaperRoomDatabase_Impl dao = this.dao;
        switch (mode) {
            default: {
                dao.__db.beginTransaction();
                try {
                    dao.__insertionAdapterOfWallpaperEntity.insert(entities);
                    dao.__db.setTransactionSuccessful();
                    return instance;
                }
                finally {
                    dao.__db.endTransaction();
                }
            }
            case 0: {
                // Mode 0 leaves the switch to reach the upsert block below; the default branch has
                // already returned after inserting.
                break;
            }
        }
        dao.__db.beginTransaction();
        try {
            dao.__upsertionAdapterOfWallpaperEntity.upsert(entities);
            dao.__db.setTransactionSuccessful();
            return instance;
        }
        finally {
            dao.__db.endTransaction();
        }
    }

    @Override
    public final Object call() {
        final int mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        switch (mode) {
            // Both branches are the same, because the mode is already acted on inside
            // executeTransaction.
            default: {
                this.executeTransaction();
                return instance;
            }
            case 0: {
                this.executeTransaction();
                return instance;
            }
        }
    }
}
