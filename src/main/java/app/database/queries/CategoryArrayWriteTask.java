/*
 * Writes an array of category rows through the dao's adapters inside one database transaction and
 * returns Unit; kind picks upsert (0) or insert (any other value). call() passes every kind to
 * executeInTransaction(), so the choice is made only there. Each branch begins a transaction, runs
 * the adapter, marks the transaction successful and ends it in finally. If the adapter throws, the
 * success mark is skipped and the transaction is rolled back rather than committed.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.CategoryDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.CategoryEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CategoryArrayWriteTask implements Callable {
    /**
     * The array goes to the adapter whole; an empty array still opens and commits a transaction
     * with no rows written.
     */
    public final CategoryEntity[] categories;
    public final CategoryDao_DummyDatabase_Impl dao;
    // 0 upserts, any other value inserts the array.
    public final int kind;
    public CategoryArrayWriteTask(CategoryDao_DummyDatabase_Impl categoryDao_DummyDatabase_Impl, CategoryEntity[] categoryEntityArray, int kind) {
        this.kind = kind;
        this.dao = categoryDao_DummyDatabase_Impl;
        this.categories = categoryEntityArray;
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                this.executeInTransaction();
                return unit;
            }
            case 0: 
        }
        this.executeInTransaction();
        return unit;
    }

    public final Unit executeInTransaction() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CategoryEntity[] categoryEntityArray = this.categories;
        CategoryDao_DummyDatabase_Impl categoryDao_DummyDatabase_Impl = this.dao;
        // Kind 0 has an empty case label, so it leaves this switch and reaches the upsert below,
        // while every other kind takes the default insert.
        switch (kind) {
            default: {
                categoryDao_DummyDatabase_Impl.__db.beginTransaction();
                try {
                    categoryDao_DummyDatabase_Impl.__insertionAdapterOfCategoryEntity.insert(categoryEntityArray);
                    categoryDao_DummyDatabase_Impl.__db.setTransactionSuccessful();
                    return unit;
                }
                finally {
                    categoryDao_DummyDatabase_Impl.__db.endTransaction();
                }
            }
            case 0: 
        }
        categoryDao_DummyDatabase_Impl.__db.beginTransaction();
        try {
            categoryDao_DummyDatabase_Impl.__upsertionAdapterOfCategoryEntity.upsert(categoryEntityArray);
            categoryDao_DummyDatabase_Impl.__db.setTransactionSuccessful();
            return unit;
        }
        finally {
            categoryDao_DummyDatabase_Impl.__db.endTransaction();
        }
    }

}
