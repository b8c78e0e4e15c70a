/*
 * Wraps a write of one category remote key in a Callable, and the variant selects a delete, an
 * update, an upsert or an insert through the DAO's adapters. call() routes variants 0, 1 and 2
 * through runWrite() and returns Unit. Any other variant skips runWrite() and inserts the key
 * directly, returning the new row's id. Every path opens a transaction on the DAO's database,
 * marks it successful only after the adapter call returns, and ends it in a finally block, so a
 * throwing adapter leaves nothing committed.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.CategoryRemoteKey;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class CategoryRemoteKeyWriteTask2 implements Callable {
    public final int variant;
    public final CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl database;
    public final CategoryRemoteKey key;

    public CategoryRemoteKeyWriteTask2(CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl database, CategoryRemoteKey key, int variant) {
        this.variant = variant;
        this.database = database;
        this.key = key;
    }

    // Variant 0 deletes, 1 updates, any other upserts the key.
    public final Unit runWrite() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                this.database.__db.beginTransaction();
                try {
                    this.database.__deletionAdapterOfCategoryRemoteKey.handle(this.key);
                    this.database.__db.setTransactionSuccessful();
                } finally {
                    this.database.__db.endTransaction();
                }
                return unit;
            case 1:
                this.database.__db.beginTransaction();
                try {
                    this.database.__updateAdapterOfCategoryRemoteKey.handle(this.key);
                    this.database.__db.setTransactionSuccessful();
                } finally {
                    this.database.__db.endTransaction();
                }
                return unit;
            default:
                this.database.__db.beginTransaction();
                try {
                    this.database.__upsertionAdapterOfCategoryRemoteKey.upsert(this.key);
                    this.database.__db.setTransactionSuccessful();
                } finally {
                    this.database.__db.endTransaction();
                }
                return unit;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                runWrite();
                return unit;
            case 1:
                runWrite();
                return unit;
            // Variant 2 reaches runWrite()'s default branch and upserts. A negative variant or one
            // above 2 falls through to the insert below and never calls runWrite().
            case 2:
                runWrite();
                return unit;
            default:
                CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl dao = this.database;
                dao.__db.beginTransaction();
                try {
                    // insertAndReturnId returns the inserted row's id as a Long. Returning from
                    // inside the try still runs the finally block, and because
                    // setTransactionSuccessful has already run, the insert commits before the id
                    // reaches the caller.
                    Long id = dao.__insertionAdapterOfCategoryRemoteKey.insertAndReturnId(this.key);
                    dao.__db.setTransactionSuccessful();
                    return id;
                } finally {
                    dao.__db.endTransaction();
                }
        }
    }
}
