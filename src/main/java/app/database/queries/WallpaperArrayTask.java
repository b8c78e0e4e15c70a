/*
 * Writes an array of wallpaper entities through the dummy database's DAO in one transaction: it
 * upserts in mode 0 and inserts in any other mode. call() always delegates to runTransaction().
 * That method opens the transaction, passes the whole array to one adapter call, marks success and
 * ends the transaction in a finally block. If the adapter throws partway through the array,
 * success is never marked and the transaction is rolled back.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity;

import java.util.concurrent.Callable;

public final class WallpaperArrayTask implements Callable {
    public final int mode;
    public final WallpaperDao_DummyDatabase_Impl dao;
    /**
     * The array is written as one batch. An empty array still begins and commits a transaction,
     * with no rows changed.
     */
    public final WallpaperEntity[] entities;

    public WallpaperArrayTask(WallpaperDao_DummyDatabase_Impl dao, WallpaperEntity[] wallpaperEntityArr, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.entities = wallpaperEntityArr;
    }

    // Mode 0 upserts, any other mode inserts the entities.
    public final kotlin.Unit runTransaction() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.mode;
        WallpaperEntity[] wallpaperEntityArr = this.entities;
        WallpaperDao_DummyDatabase_Impl wallpaperDao_DummyDatabase_Impl = this.dao;
        switch (i) {
            case 0:
                wallpaperDao_DummyDatabase_Impl.__db.beginTransaction();
                try {
                    wallpaperDao_DummyDatabase_Impl.__upsertionAdapterOfWallpaperEntity.upsert(wallpaperEntityArr);
                    // This sits after the upsert and before the return so that the finally block
                    // commits. Reaching endTransaction() without it rolls the batch back.
                    wallpaperDao_DummyDatabase_Impl.__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    wallpaperDao_DummyDatabase_Impl.__db.endTransaction();
                }
            default:
                wallpaperDao_DummyDatabase_Impl.__db.beginTransaction();
                try {
                    // Any non-zero mode, negatives included, inserts the whole array through the
                    // insertion adapter.
                    wallpaperDao_DummyDatabase_Impl.__insertionAdapterOfWallpaperEntity.insert(wallpaperEntityArr);
                    wallpaperDao_DummyDatabase_Impl.__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    wallpaperDao_DummyDatabase_Impl.__db.endTransaction();
                }
        }
    }

    @Override
    public final Object call() {
        int i = this.mode;
        // Both branches call runTransaction(), which is where the split by mode actually happens.
        switch (i) {
            case 0:
                return runTransaction();
            default:
                return runTransaction();
        }
    }
}
