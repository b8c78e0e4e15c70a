/*
 * Writes a List of WallpaperRemoteKey rows through the room-database remote-key DAO inside one
 * transaction, as a Callable returning Unit. Mode 0 inserts the list, mode 1 updates each key, and
 * any other mode upserts.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl;

import java.util.List;
import java.util.concurrent.Callable;

public final class WallpaperRemoteKeyListTransaction implements Callable {
    public final int mode;
    public final WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl dao;
    public final List keys;

    public WallpaperRemoteKeyListTransaction(WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl dao, List keys, int mode) {
        this.dao = dao;
        this.keys = keys;
        this.mode = mode;
    }

    public final kotlin.Unit writeInTransaction() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // The transaction begins before the write and ends in finally, so an exception
                // from any element rolls back the elements written before it.
                this.dao.__db.beginTransaction();
                try {
                    this.dao.__insertionAdapterOfWallpaperRemoteKey.insert(this.keys);
                    this.dao.__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    this.dao.__db.endTransaction();
                }
            case 1:
                this.dao.__db.beginTransaction();
                try {
                    // handleMultiple applies the update adapter to each key in list order, and the
                    // count it returns is ignored.
                    this.dao.__updateAdapterOfWallpaperRemoteKey.handleMultiple(this.keys);
                    this.dao.__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    this.dao.__db.endTransaction();
                }
            default:
                this.dao.__db.beginTransaction();
                try {
                    // Mode 2 and every value outside 0 and 1 reach the upsert.
                    this.dao.__upsertionAdapterOfWallpaperRemoteKey.upsert(this.keys);
                    this.dao.__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    this.dao.__db.endTransaction();
                }
        }
    }

    @Override
    public final Object call() {
        // Every case forwards to writeInTransaction, which holds the real mode switch.
        switch (this.mode) {
            case 0:
                return writeInTransaction();
            case 1:
                return writeInTransaction();
            default:
                return writeInTransaction();
        }
    }
}
