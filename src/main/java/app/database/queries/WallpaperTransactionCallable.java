/*
 * Writes one wallpaper entity in a transaction, with the mode fixed at construction choosing
 * delete (0), update (1), upsert (2) or, for any other value, insert. call routes modes 0 to 2
 * through executeTransaction and returns Unit.INSTANCE. The insert runs inline in call and returns
 * the id produced by the insertion adapter. Every path begins a transaction, makes one adapter
 * call, marks success only after that call returns and ends the transaction in finally, so a
 * thrown error leaves the table unchanged.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class WallpaperTransactionCallable implements Callable {
    // 0 = delete, 1 = update, 2 = upsert, otherwise insert returning the new id
    public final int mode;
    public final WallpaperDao_WallpaperRoomDatabase_Impl dao;
    public final WallpaperEntity entity;

    public WallpaperTransactionCallable(final WallpaperDao_WallpaperRoomDatabase_Impl dao, final WallpaperEntity entity, final int mode) {
        this.mode = mode;
        this.dao = dao;
        this.entity = entity;
    }

    public final Unit executeTransaction() {
        final Unit instance = Unit.INSTANCE;
        final int mode = this.mode;
        final WallpaperEntity entity = this.entity;
        final WallpaperDao_WallpaperRoomDatabase_Impl dao = this.dao;
        switch (mode) {
            // This is the upsert branch. call reaches it only for mode 2, because call performs
            // every other unlisted mode itself as an insert.
            default: {
                dao.__db.beginTransaction();
                try {
                    dao.__upsertionAdapterOfWallpaperEntity.upsert(entity);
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
                    dao.__deletionAdapterOfWallpaperEntity.handle(entity);
                    dao.__db.setTransactionSuccessful();
                    // The return inside try still runs the finally, so the transaction is ended
                    // and committed before Unit reaches call.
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
            dao.__updateAdapterOfWallpaperEntity.handle(entity);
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
                final WallpaperDao_WallpaperRoomDatabase_Impl dao = this.dao;
                dao.__db.beginTransaction();
                Long id;
                try {
                    // insertAndReturnId gives the new row id, boxed into a Long. If it throws,
                    // success is never marked and endTransaction rolls the insert back.
                    id = dao.__insertionAdapterOfWallpaperEntity.insertAndReturnId(this.entity);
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
