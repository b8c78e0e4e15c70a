/*
 * Runs one write for a single GetWallpaperEntity inside its own transaction, with the kind of
 * write chosen by the variant. call() returns the new row id for an insert, and returns Unit for
 * delete, update and upsert, which writeEntity() performs.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.GetWallpaperEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class WallpaperEntityWriteCallable
implements Callable {
    public final GetWallpaperDao_WallpaperRoomDatabase_Impl dao;
    // 0 deletes, 1 updates, 2 upserts, any other value inserts and returns the new row id
    public final int switching_field;
    public final GetWallpaperEntity wallpaper;

    public WallpaperEntityWriteCallable(GetWallpaperDao_WallpaperRoomDatabase_Impl dao, GetWallpaperEntity wallpaper, int switching_field) {
        this.switching_field = switching_field;
        this.dao = dao;
        this.wallpaper = wallpaper;
    }

    @Override
    public final Object call() {
        int variant = this.switching_field;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            default: {
                // The id is captured inside the transaction and returned only after
                // endTransaction, so no id is returned from a write that was rolled back.
                GetWallpaperDao_WallpaperRoomDatabase_Impl dao = this.dao;
                dao.__db.beginTransaction();
                Long rowId;
                try {
                    // insertAndReturnId yields a primitive long, which is boxed into a Long here.
                    rowId = dao.__insertionAdapterOfGetWallpaperEntity.insertAndReturnId(this.wallpaper);
                    dao.__db.setTransactionSuccessful();
                }
                finally {
                    dao.__db.endTransaction();
                }
                return rowId;
            }
            // Cases 0, 1 and 2 share writeEntity(); its default branch is the upsert used for 2.
            case 2: {
                this.writeEntity();
                return unit;
            }
            case 1: {
                this.writeEntity();
                return unit;
            }
            case 0: 
        }
        this.writeEntity();
        return unit;
    }

    public final Unit writeEntity() {
        Unit unit = Unit.INSTANCE;
        int variant = this.switching_field;
        GetWallpaperEntity wallpaper = this.wallpaper;
        GetWallpaperDao_WallpaperRoomDatabase_Impl dao = this.dao;
        switch (variant) {
            default: {
                // Each branch repeats the same steps: begin, write, mark successful, end in
                // finally. An adapter call that throws leaves the transaction unmarked, so it is
                // rolled back.
                dao.__db.beginTransaction();
                try {
                    dao.__upsertionAdapterOfGetWallpaperEntity.upsert(wallpaper);
                    dao.__db.setTransactionSuccessful();
                    return unit;
                }
                finally {
                    dao.__db.endTransaction();
                }
            }
            case 1: {
                dao.__db.beginTransaction();
                try {
                    // handle() returns how many rows matched, and that count is dropped here; an
                    // entity with no stored row updates nothing and raises no error.
                    dao.__updateAdapterOfGetWallpaperEntity.handle(wallpaper);
                    dao.__db.setTransactionSuccessful();
                    return unit;
                }
                finally {
                    dao.__db.endTransaction();
                }
            }
            case 0: 
        }
        dao.__db.beginTransaction();
        try {
            // Deletes by the entity's key; the affected-row count is likewise discarded.
            dao.__deletionAdapterOfGetWallpaperEntity.handle(wallpaper);
            dao.__db.setTransactionSuccessful();
            return unit;
        }
        finally {
            dao.__db.endTransaction();
        }
    }
}
