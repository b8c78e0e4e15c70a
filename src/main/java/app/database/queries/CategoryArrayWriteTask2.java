/*
 * Runs one transactional write of a CategoryEntity array through the category DAO as a Callable,
 * so a caller can hand it to an executor and get Kotlin's Unit back. The constructor fixes the
 * DAO, the array and writeKind. call() delegates to runCategoryArrayWrite, which picks upsert or
 * insert from writeKind and wraps that call in a transaction on the DAO's database.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.CategoryDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.CategoryEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CategoryArrayWriteTask2 implements Callable {
    // Selects upsert (0) or insert (other) of the category array.
    public final int writeKind;
    public final CategoryDao_WallpaperRoomDatabase_Impl dao;
    public final CategoryEntity[] categories;

    public CategoryArrayWriteTask2(CategoryDao_WallpaperRoomDatabase_Impl dao, CategoryEntity[] categories, int writeKind) {
        this.writeKind = writeKind;
        this.dao = dao;
        this.categories = categories;
    }

    /**
     * Kind 0 upserts the array and every other value inserts it. In both branches
     * setTransactionSuccessful runs only after the adapter call returns. If that call throws, the
     * finally block ends the transaction without it being marked successful, and the exception
     * propagates to the caller.
     */
    public final Unit runCategoryArrayWrite() {
        Unit unit = Unit.INSTANCE;
        int kind = this.writeKind;
        CategoryEntity[] categories = this.categories;
        CategoryDao_WallpaperRoomDatabase_Impl dao = this.dao;
        switch (kind) {
            case 0: {
                    dao.__db.beginTransaction();
                    try {
                        dao.__upsertionAdapterOfCategoryEntity.upsert(categories);
                        dao.__db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        dao.__db.endTransaction();
                    }
                }
            default: {
                    dao.__db.beginTransaction();
                    try {
                        dao.__insertionAdapterOfCategoryEntity.insert(categories);
                        dao.__db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        dao.__db.endTransaction();
                    }
                }
        }
    }

    @Override
    public final Object call() {
        int kind = this.writeKind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                    runCategoryArrayWrite();
                    return unit;
                }
            default: {
                    runCategoryArrayWrite();
                    return unit;
                }
        }
    }
}
