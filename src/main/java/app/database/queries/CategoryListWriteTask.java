/*
 * Writes a list of category rows inside one database transaction and returns Unit; kind picks
 * update (0), upsert (1) or insert (any other value). call() hands every kind to
 * executeInTransaction(), which holds the switch that does the work. Each branch pairs
 * beginTransaction with endTransaction in finally and calls setTransactionSuccessful only after
 * the adapter returns, so an exception rolls the whole batch back together.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.CategoryDao_DummyDatabase_Impl;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CategoryListWriteTask implements Callable {
    public final CategoryDao_DummyDatabase_Impl dao;
    public final List categories;
    // 0 updates, 1 upserts, any other value inserts the list.
    public final int kind;
    public CategoryListWriteTask(CategoryDao_DummyDatabase_Impl categoryDao_DummyDatabase_Impl, List list, int kind) {
        this.kind = kind;
        this.dao = categoryDao_DummyDatabase_Impl;
        this.categories = list;
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            default: {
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
        List list = this.categories;
        CategoryDao_DummyDatabase_Impl categoryDao_DummyDatabase_Impl = this.dao;
        // This switch has no default, so any kind other than 0 or 1 falls through to the insert
        // below; for example, kind 2 and kind -1 both insert.
        switch (kind) {
            case 0: {
                categoryDao_DummyDatabase_Impl.__db.beginTransaction();
                try {
                    // handleMultiple runs the update statement once per element, and its summed
                    // row count is dropped here, so an element with no matching row changes
                    // nothing and raises nothing.
                    categoryDao_DummyDatabase_Impl.__updateAdapterOfCategoryEntity.handleMultiple((Iterable)list);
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
                    categoryDao_DummyDatabase_Impl.__upsertionAdapterOfCategoryEntity.upsert(list);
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
            categoryDao_DummyDatabase_Impl.__insertionAdapterOfCategoryEntity.insert((Iterable)list);
            categoryDao_DummyDatabase_Impl.__db.setTransactionSuccessful();
            return unit;
        }
        finally {
            categoryDao_DummyDatabase_Impl.__db.endTransaction();
        }
    }

}
