/*
 * Performs one write of a single category row inside a database transaction; kind picks delete
 * (0), update (1), upsert (2) or insert (any other value). The insert path runs directly in call()
 * because it returns the new row id as a boxed Long. The other three paths go through
 * executeInTransaction() and return Unit. Each path commits only when its adapter returns
 * normally; an exception skips setTransactionSuccessful, and endTransaction in finally rolls the
 * write back.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.CategoryDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.CategoryEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CategoryWriteTask implements Callable {
    public final CategoryDao_DummyDatabase_Impl dao;
    public final CategoryEntity category;
    // 0 deletes, 1 updates, 2 upserts, any other value inserts and returns the row id.
    public final int kind;
    public CategoryWriteTask(CategoryDao_DummyDatabase_Impl categoryDao_DummyDatabase_Impl, CategoryEntity categoryEntity, int kind) {
        this.kind = kind;
        this.dao = categoryDao_DummyDatabase_Impl;
        this.category = categoryEntity;
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Taken for kinds 3 and up and for negative kinds, so any kind outside 0 to 2 inserts.
            default: {
                CategoryDao_DummyDatabase_Impl categoryDao_DummyDatabase_Impl = this.dao;
                categoryDao_DummyDatabase_Impl.__db.beginTransaction();
                try {
                    long l = categoryDao_DummyDatabase_Impl.__insertionAdapterOfCategoryEntity.insertAndReturnId(this.category);
                    categoryDao_DummyDatabase_Impl.__db.setTransactionSuccessful();
                    // The long is autoboxed to Long to fit Object, and endTransaction in finally
                    // runs before the value reaches the caller, so the id belongs to an insert
                    // that has already been committed.
                    return l;
                }
                finally {
                    categoryDao_DummyDatabase_Impl.__db.endTransaction();
                }
            }
            case 2: {
                this.executeInTransaction();
                return unit;
            }
            case 1: {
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
        CategoryDao_DummyDatabase_Impl categoryDao_DummyDatabase_Impl = this.dao;
        CategoryEntity categoryEntity = this.category;
        // Only 0 and 1 have cases here; kind 2 drops out of the switch into the upsert below.
        switch (kind) {
            case 0: {
                categoryDao_DummyDatabase_Impl.__db.beginTransaction();
                try {
                    // handle binds this entity to the deletion adapter's statement and runs it
                    // once; the affected row count is discarded, so deleting a row that is not
                    // stored is not reported.
                    categoryDao_DummyDatabase_Impl.__deletionAdapterOfCategoryEntity.handle(categoryEntity);
                    categoryDao_DummyDatabase_Impl.__db.setTransactionSuccessful();
                    return unit;
                }
                finally {
                    categoryDao_DummyDatabase_Impl.__db.endTransaction();
                }
            }
            case 1: {
                categoryDao_DummyDatabase_Impl.__db.beginTransaction();
                try {
                    categoryDao_DummyDatabase_Impl.__updateAdapterOfCategoryEntity.handle(categoryEntity);
                    categoryDao_DummyDatabase_Impl.__db.setTransactionSuccessful();
                    return unit;
                }
                finally {
                    categoryDao_DummyDatabase_Impl.__db.endTransaction();
                }
            }
        }
        categoryDao_DummyDatabase_Impl.__db.beginTransaction();
        try {
            categoryDao_DummyDatabase_Impl.__upsertionAdapterOfCategoryEntity.upsert(categoryEntity);
            categoryDao_DummyDatabase_Impl.__db.setTransactionSuccessful();
            return unit;
        }
        finally {
            categoryDao_DummyDatabase_Impl.__db.endTransaction();
        }
    }

}
