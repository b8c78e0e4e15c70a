/*
 * Writes one category remote key in a transaction, with the mode fixed at construction choosing
 * delete (0), update (1), upsert (2) or, for any other value, insert. call sends modes 0 to 2
 * through executeTransaction and returns Unit.INSTANCE. The insert path runs inline in call and
 * returns the row id from the insertion adapter. Every path begins a transaction, makes one
 * adapter call, marks success and ends the transaction in finally, so an adapter that throws
 * leaves no change behind.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.CategoryRemoteKeyDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.CategoryRemoteKey;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CategoryRemoteKeyTransactionCallable implements Callable {
    // 0 = delete, 1 = update, 2 = upsert, otherwise insert returning the new id
    public final int mode;
    public final CategoryRemoteKeyDao_DummyDatabase_Impl dao;
    public final CategoryRemoteKey remoteKey;

    public CategoryRemoteKeyTransactionCallable(final CategoryRemoteKeyDao_DummyDatabase_Impl dao, final CategoryRemoteKey remoteKey, final int mode) {
        this.mode = mode;
        this.dao = dao;
        this.remoteKey = remoteKey;
    }

    public final Unit executeTransaction() {
        final Unit instance = Unit.INSTANCE;
        final int mode = this.mode;
        final CategoryRemoteKey remoteKey = this.remoteKey;
        final CategoryRemoteKeyDao_DummyDatabase_Impl dao = this.dao;
        switch (mode) {
            // The default branch performs the upsert. Through call it is reached only for mode 2,
            // because call handles every other unlisted mode itself as an insert.
            default: {
                dao.__db.beginTransaction();
                try {
                    dao.__upsertionAdapterOfCategoryRemoteKey.upsert(remoteKey);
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
                    dao.__deletionAdapterOfCategoryRemoteKey.handle(remoteKey);
                    dao.__db.setTransactionSuccessful();
                    return instance;
                }
                finally {
                    dao.__db.endTransaction();
                }
            }
            case 1: {
                // Mode 1 breaks out to the update block after the switch.
                break;
            }
        }
        dao.__db.beginTransaction();
        try {
            dao.__updateAdapterOfCategoryRemoteKey.handle(remoteKey);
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
                final CategoryRemoteKeyDao_DummyDatabase_Impl dao = this.dao;
                dao.__db.beginTransaction();
                Long id;
                try {
                    // insertAndReturnId yields the new row's id, boxed into a Long. The return
                    // inside try still runs the finally, so the transaction ends, committed,
                    // before the id reaches the caller.
                    id = dao.__insertionAdapterOfCategoryRemoteKey.insertAndReturnId(this.remoteKey);
                    dao.__db.setTransactionSuccessful();
                    return id;
                }
                finally {
                    dao.__db.endTransaction();
                }
            }
            case 2: {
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
