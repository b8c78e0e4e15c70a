/*
 * Performs one write for a single WallpaperRemoteKey on the room-database remote-key DAO inside a
 * transaction, as a Callable. writeInTransaction turns mode 0 into a delete, 1 into an update and
 * anything else into an upsert, each returning Unit. call() forwards modes 0 to 2 there and sends
 * every other mode to an insert that returns the new row id.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperRemoteKey;

import java.util.concurrent.Callable;

public final class WallpaperRemoteKeyTransaction implements Callable {
    public final int mode;
    public final WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl dao;
    public final WallpaperRemoteKey key;

    public WallpaperRemoteKeyTransaction(WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl dao, WallpaperRemoteKey key, int mode) {
        this.dao = dao;
        this.key = key;
        this.mode = mode;
    }

    public final kotlin.Unit writeInTransaction() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // endTransaction sits in finally, so an exception from the adapter skips
                // setTransactionSuccessful and the change is rolled back.
                this.dao.__db.beginTransaction();
                try {
                    this.dao.__deletionAdapterOfWallpaperRemoteKey.handle(this.key);
                    this.dao.__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    this.dao.__db.endTransaction();
                }
            case 1:
                this.dao.__db.beginTransaction();
                try {
                    this.dao.__updateAdapterOfWallpaperRemoteKey.handle(this.key);
                    this.dao.__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    this.dao.__db.endTransaction();
                }
            default:
                this.dao.__db.beginTransaction();
                try {
                    // Through call() this is reached only with mode 2. Direct calls of
                    // writeInTransaction also upsert for any mode other than 0 and 1.
                    this.dao.__upsertionAdapterOfWallpaperRemoteKey.upsert(this.key);
                    this.dao.__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    this.dao.__db.endTransaction();
                }
        }
    }

    @Override
    public final Object call() {
        // Mode 2 needs its own case so it reaches the upsert instead of the insert below.
        switch (this.mode) {
            case 0:
                return writeInTransaction();
            case 1:
                return writeInTransaction();
            case 2:
                return writeInTransaction();
            default:
                // For example, mode 3 inserts the key and returns the row id as a Long, so call()
                // yields Unit for modes 0 to 2 and a Long otherwise.
                this.dao.__db.beginTransaction();
                try {
                    Long rowId = this.dao.__insertionAdapterOfWallpaperRemoteKey.insertAndReturnId(this.key);
                    this.dao.__db.setTransactionSuccessful();
                    return rowId;
                } finally {
                    this.dao.__db.endTransaction();
                }
        }
    }
}
