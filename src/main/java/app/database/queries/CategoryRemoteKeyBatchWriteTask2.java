/*
 * Wraps a batch write of category remote keys in a Callable, and the variant chosen at
 * construction decides whether the batch goes through the DAO's upsertion adapter or its insertion
 * adapter. Each write runs inside one database transaction, so the whole array commits together,
 * or none of it does if the adapter throws. call() ignores its own switch apart from delegating to
 * runWrite(), and it returns Kotlin's Unit.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.CategoryRemoteKey;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class CategoryRemoteKeyBatchWriteTask2 implements Callable {
    /**
     * Fixed at construction and read by runWrite(); both branches of call() do the same thing, so
     * call() alone never shows a difference between variants.
     */
    public final int variant;
    public final CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl database;
    public final CategoryRemoteKey[] keys;

    public CategoryRemoteKeyBatchWriteTask2(CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl database, CategoryRemoteKey[] keys, int variant) {
        this.variant = variant;
        this.database = database;
        this.keys = keys;
    }

    // Variant 0 upserts the keys, any other inserts them.
    public final Unit runWrite() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // beginTransaction must come before the adapter call, and the finally block ends
                // the transaction on every path. If an exception skips setTransactionSuccessful,
                // endTransaction rolls the batch back and the exception reaches the caller of
                // call().
                this.database.__db.beginTransaction();
                try {
                    this.database.__upsertionAdapterOfCategoryRemoteKey.upsert(this.keys);
                    this.database.__db.setTransactionSuccessful();
                } finally {
                    this.database.__db.endTransaction();
                }
                break;
            default:
                this.database.__db.beginTransaction();
                try {
                    this.database.__insertionAdapterOfCategoryRemoteKey.insert(this.keys);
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
