/*
 * Writes an array of WallpaperRemoteKey rows through the room-database remote-key DAO in one
 * transaction, as a Callable returning Unit. Mode 0 upserts the array and any other mode inserts
 * it.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperRemoteKey;

import java.util.concurrent.Callable;

public final class WallpaperRemoteKeyArrayTransaction implements Callable {
    public final int mode;
    public final WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl dao;
    public final WallpaperRemoteKey[] keys;

    public WallpaperRemoteKeyArrayTransaction(WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl dao, WallpaperRemoteKey[] keys, int mode) {
        this.dao = dao;
        this.keys = keys;
        this.mode = mode;
    }

    public final kotlin.Unit writeInTransaction() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // If the upsert throws partway, endTransaction in finally runs without the success
                // mark and rolls back every key already written in this call.
                this.dao.__db.beginTransaction();
                try {
                    this.dao.__upsertionAdapterOfWallpaperRemoteKey.upsert(this.keys);
                    this.dao.__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    this.dao.__db.endTransaction();
                }
            default:
                this.dao.__db.beginTransaction();
                try {
                    // Mode 1, -1 or any other non-zero value lands here.
                    this.dao.__insertionAdapterOfWallpaperRemoteKey.insert(this.keys);
                    this.dao.__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    this.dao.__db.endTransaction();
                }
        }
    }

    @Override
    public final Object call() {
        // Both cases call writeInTransaction, where the mode decides the write.
        switch (this.mode) {
            case 0:
                return writeInTransaction();
            default:
                return writeInTransaction();
        }
    }
}
