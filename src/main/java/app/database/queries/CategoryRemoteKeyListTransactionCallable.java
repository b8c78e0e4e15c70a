/*
 * Applies a list of category remote keys to the database in one transaction, choosing insert,
 * update or upsert by the mode fixed at construction. call runs executeTransaction and returns
 * Unit.INSTANCE in every mode. Each path begins a transaction, hands the whole list to one of the
 * DAO's adapters, marks success and ends the transaction in a finally block. Either all keys are
 * written or, if the adapter throws, none are.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.CategoryRemoteKeyDao_DummyDatabase_Impl;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CategoryRemoteKeyListTransactionCallable implements Callable {
    // 0 = insert, 1 = update, otherwise upsert
    public final int mode;
    public final CategoryRemoteKeyDao_DummyDatabase_Impl dao;
    public final List remoteKeys;

    public CategoryRemoteKeyListTransactionCallable(final CategoryRemoteKeyDao_DummyDatabase_Impl dao, final List remoteKeys, final int mode) {
        this.mode = mode;
        this.dao = dao;
        this.remoteKeys = remoteKeys;
    }

    public final Unit executeTransaction() {
        final Unit instance = Unit.INSTANCE;
        final int mode = this.mode;
        final List remoteKeys = this.remoteKeys;
        final CategoryRemoteKeyDao_DummyDatabase_Impl dao = this.dao;
        switch (mode) {
            default: {
                dao.__db.beginTransaction();
                try {
                    dao.__upsertionAdapterOfCategoryRemoteKey.upsert((List)remoteKeys);
                    // setTransactionSuccessful is reached only when the adapter returns normally.
                    // If the adapter throws, endTransaction in the finally block rolls back every
                    // key written so far.
                    dao.__db.setTransactionSuccessful();
                    return instance;
                }
                finally {
                    dao.__db.endTransaction();
                }
            }
            case 0: {
                dao.__db.beginTransaction();
                try {
                    dao.__insertionAdapterOfCategoryRemoteKey.insert((List)remoteKeys);
                    dao.__db.setTransactionSuccessful();
                    return instance;
                }
                finally {
                    dao.__db.endTransaction();
                }
            }
            case 1: {
                // Mode 1 leaves the switch and falls through to the update block below.
                break;
            }
        }
        dao.__db.beginTransaction();
        try {
            // handleMultiple applies the update adapter to each key in the list within this single
            // transaction.
            dao.__updateAdapterOfCategoryRemoteKey.handleMultiple((List)remoteKeys);
            dao.__db.setTransactionSuccessful();
            return instance;
        }
        finally {
            dao.__db.endTransaction();
        }
    }

    @Override
    public final Object call() {
        final int mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        switch (mode) {
            default: {
                this.executeTransaction();
                return instance;
            }
            case 1: {
                this.executeTransaction();
                return instance;
            }
            case 0: {
                this.executeTransaction();
                return instance;
            }
        }
    }
}
