/*
 * Writes a list of wallpaper entities in one transaction, with the mode fixed at construction
 * choosing update (0), upsert (1) or, for any other value, insert. call runs executeTransaction
 * and returns Unit.INSTANCE in every mode. Each path begins a transaction, passes the whole list
 * to one DAO adapter, marks success and ends the transaction in finally. Either every entity is
 * written or, if the adapter throws, none are.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao_WallpaperRoomDatabase_Impl;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class WallpaperListTransactionCallable implements Callable {
    // 0 = update, 1 = upsert, otherwise insert
    public final int mode;
    public final WallpaperDao_WallpaperRoomDatabase_Impl dao;
    public final List entities;

    public WallpaperListTransactionCallable(final WallpaperDao_WallpaperRoomDatabase_Impl dao, final List entities, final int mode) {
        this.mode = mode;
        this.dao = dao;
        this.entities = entities;
    }

    public final Unit executeTransaction() {
        final Unit instance = Unit.INSTANCE;
        final int mode = this.mode;
        final List entities = this.entities;
        final WallpaperDao_WallpaperRoomDatabase_Impl dao = this.dao;
        switch (mode) {
            default: {
                dao.__db.beginTransaction();
                try {
                    dao.__insertionAdapterOfWallpaperEntity.insert((List)entities);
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
                    // handleMultiple runs the update adapter once for each entity in the list,
                    // inside this one transaction.
                    dao.__updateAdapterOfWallpaperEntity.handleMultiple((List)entities);
                    dao.__db.setTransactionSuccessful();
                    return instance;
                }
                finally {
                    dao.__db.endTransaction();
                }
            }
            case 1: {
                // Mode 1 breaks out to the upsert block after the switch.
                break;
            }
        }
        dao.__db.beginTransaction();
        try {
            dao.__upsertionAdapterOfWallpaperEntity.upsert((List)entities);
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
