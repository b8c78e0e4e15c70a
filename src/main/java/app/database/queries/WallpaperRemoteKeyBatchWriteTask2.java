/*
 * Wraps a batch write of wallpaper remote keys, against the DAO implementation it is given, in a
 * Callable, and the variant picks upsert or insert. Each variant writes the whole array in a
 * single transaction, so a failure partway through rolls back every key in the batch. call() only
 * delegates to runWrite() and returns Unit for every variant.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperRemoteKey;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class WallpaperRemoteKeyBatchWriteTask2 implements Callable {
    public final int variant;
    public final WallpaperRemoteKeyDao_DummyDatabase_Impl database;
    public final WallpaperRemoteKey[] keys;

    public WallpaperRemoteKeyBatchWriteTask2(WallpaperRemoteKeyDao_DummyDatabase_Impl database, WallpaperRemoteKey[] keys, int variant) {
        this.variant = variant;
        this.database = database;
        this.keys = keys;
    }

    // Variant 0 upserts the keys, any other inserts them.
    public final Unit runWrite() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // endTransaction commits only because setTransactionSuccessful ran first. If the
                // adapter throws, the finally block still ends the transaction, which then rolls
                // back, and the exception propagates out of call().
                this.database.__db.beginTransaction();
                try {
                    // Room's upsert inserts each key and updates the existing row when the insert
                    // hits a uniqueness conflict, so keys that are already stored are overwritten
                    // rather than rejected.
                    this.database.__upsertionAdapterOfWallpaperRemoteKey.upsert(this.keys);
                    this.database.__db.setTransactionSuccessful();
                } finally {
                    this.database.__db.endTransaction();
                }
                break;
            default:
                this.database.__db.beginTransaction();
                try {
                    this.database.__insertionAdapterOfWallpaperRemoteKey.insert(this.keys);
                    this.database.__db.setTransactionSuccessful();
                } finally {
                    this.database.__db.endTransaction();
                }
                break;
        }
        return unit;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                runWrite();
                return unit;
            default:
                runWrite();
                return unit;
        }
    }
}
