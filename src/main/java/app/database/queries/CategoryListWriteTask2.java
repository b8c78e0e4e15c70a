/*
 * Performs one transactional write of a list of categories through the category DAO, wrapped as a
 * Callable that yields Kotlin's Unit. writeKind is fixed at construction. call() hands off to
 * runCategoryWrite, which maps 0 to an update of existing rows, 1 to an upsert and anything else
 * to an insert. Each of these runs inside its own begin/end transaction on the DAO's database.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.CategoryDao_WallpaperRoomDatabase_Impl;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CategoryListWriteTask2 implements Callable {
    // Selects update (0), upsert (1) or insert (other) of the category list.
    public final int writeKind;
    public final CategoryDao_WallpaperRoomDatabase_Impl dao;
    public final List categories;

    public CategoryListWriteTask2(CategoryDao_WallpaperRoomDatabase_Impl dao, List categories, int writeKind) {
        this.writeKind = writeKind;
        this.dao = dao;
        this.categories = categories;
    }

    /**
     * Each branch marks the transaction successful only after its adapter call returns, and the
     * finally block always ends it. A throwing update, upsert or insert therefore leaves the
     * transaction unmarked and rethrows. For example, writeKind 2, or -1, falls to the default
     * branch and inserts.
     */
    public final Unit runCategoryWrite() {
        Unit unit = Unit.INSTANCE;
        int kind = this.writeKind;
        List categories = this.categories;
        CategoryDao_WallpaperRoomDatabase_Impl dao = this.dao;
        switch (kind) {
            case 0: {
                    dao.__db.beginTransaction();
                    try {
                        dao.__updateAdapterOfCategoryEntity.handleMultiple(categories);
                        dao.__db.setTransactionSuccessful();
                        return unit;
                    } finally {
                        dao.__db.endTransaction();
                    }
                }
            case 1: {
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
                    runCategoryWrite();
                    return unit;
                }
            case 1: {
                    runCategoryWrite();
                    return unit;
                }
            default: {
                    runCategoryWrite();
                    return unit;
                }
        }
    }
}
