/*
 * Runs one write of a single category through the Room database DAO, with the kind of write fixed
 * by the mode given at construction. call() is the entry point: modes 0 to 2 go to
 * runTransaction(), and every other mode inserts the entity and hands back the new row id. Each
 * path opens a transaction on the DAO's database, runs one adapter, marks success and ends the
 * transaction in a finally block. If the adapter throws, the success mark is skipped and the write
 * is rolled back.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.CategoryDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.CategoryEntity;

import java.util.concurrent.Callable;

public final class CategoryEntityTask implements Callable {
    /**
     * Read by both runTransaction() and call(), so the two switches must keep the same numbering.
     */
    public final int mode;
    public final CategoryDao_WallpaperRoomDatabase_Impl dao;
    public final CategoryEntity entity;

    public CategoryEntityTask(CategoryDao_WallpaperRoomDatabase_Impl dao, CategoryEntity entity, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.entity = entity;
    }

    // Mode 0 deletes, mode 1 updates, any other mode upserts the entity.
    public final kotlin.Unit runTransaction() {
        // This value is the result of all three branches, since none of these writes yields a
        // value of its own.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.mode;
        CategoryEntity categoryEntity = this.entity;
        CategoryDao_WallpaperRoomDatabase_Impl categoryDao_WallpaperRoomDatabase_Impl = this.dao;
        // Mode 2 reaches the default branch here: for example, call() with mode 2 ends in
        // upsert(entity).
        switch (i) {
            case 0:
                categoryDao_WallpaperRoomDatabase_Impl.__db.beginTransaction();
                try {
                    categoryDao_WallpaperRoomDatabase_Impl.__deletionAdapterOfCategoryEntity.handle(categoryEntity);
                    // This must come before the return so the finally block ends a transaction
                    // already marked successful, which commits the delete. Without it,
                    // endTransaction() rolls the delete back.
                    categoryDao_WallpaperRoomDatabase_Impl.__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    categoryDao_WallpaperRoomDatabase_Impl.__db.endTransaction();
                }
            case 1:
                categoryDao_WallpaperRoomDatabase_Impl.__db.beginTransaction();
                try {
                    categoryDao_WallpaperRoomDatabase_Impl.__updateAdapterOfCategoryEntity.handle(categoryEntity);
                    categoryDao_WallpaperRoomDatabase_Impl.__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    categoryDao_WallpaperRoomDatabase_Impl.__db.endTransaction();
                }
            default:
                categoryDao_WallpaperRoomDatabase_Impl.__db.beginTransaction();
                try {
                    categoryDao_WallpaperRoomDatabase_Impl.__upsertionAdapterOfCategoryEntity.upsert(categoryEntity);
                    categoryDao_WallpaperRoomDatabase_Impl.__db.setTransactionSuccessful();
                    return unit;
                } finally {
                    categoryDao_WallpaperRoomDatabase_Impl.__db.endTransaction();
                }
        }
    }

    // Modes above 2 insert the entity and return its row id.
    @Override
    public final Object call() {
        int i = this.mode;
        // Values 0, 1 and 2 share runTransaction(), and any other value, negatives included, falls
        // to the insert branch below.
        switch (i) {
            case 0:
                return runTransaction();
            case 1:
                return runTransaction();
            case 2:
                return runTransaction();
            default:
                CategoryEntity categoryEntity = this.entity;
                CategoryDao_WallpaperRoomDatabase_Impl categoryDao_WallpaperRoomDatabase_Impl = this.dao;
                categoryDao_WallpaperRoomDatabase_Impl.__db.beginTransaction();
                try {
                    // The id is returned as the call result, so this mode yields a Long rather
                    // than kotlin.Unit.
                    Long rowId = categoryDao_WallpaperRoomDatabase_Impl.__insertionAdapterOfCategoryEntity.insertAndReturnId(categoryEntity);
                    categoryDao_WallpaperRoomDatabase_Impl.__db.setTransactionSuccessful();
                    return rowId;
                } finally {
                    categoryDao_WallpaperRoomDatabase_Impl.__db.endTransaction();
                }
        }
    }
}
