/*
 * Applies one write, chosen by the variant, to a whole list of wallpaper entities in a single
 * transaction, and returns Kotlin's Unit.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao_WallpaperRoomDatabase_Impl;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class WallpaperListWriteCallable
implements Callable {
    public final GetWallpaperDao_WallpaperRoomDatabase_Impl dao;
    // 0 inserts, 1 updates, any other value upserts
    public final int switching_field;
    public final List wallpapers;

    public WallpaperListWriteCallable(GetWallpaperDao_WallpaperRoomDatabase_Impl dao, List wallpapers, int switching_field) {
        this.switching_field = switching_field;
        this.dao = dao;
        this.wallpapers = wallpapers;
    }

    @Override
    public final Object call() {
        int variant = this.switching_field;
        Unit unit = Unit.INSTANCE;
        // Every branch calls writeList(), so the variant matters only there.
        switch (variant) {
            default: {
                this.writeList();
                return unit;
            }
            case 1: {
                this.writeList();
                return unit;
            }
            case 0: 
        }
        this.writeList();
        return unit;
    }

    public final Unit writeList() {
        Unit unit = Unit.INSTANCE;
        int variant = this.switching_field;
        List list = this.wallpapers;
        GetWallpaperDao_WallpaperRoomDatabase_Impl dao = this.dao;
        switch (variant) {
            default: {
                // One transaction covers the whole list, so either every element is written or, if
                // one write throws, endTransaction rolls back all of them. An empty list commits a
                // transaction that changes nothing.
                dao.__db.beginTransaction();
                try {
                    dao.__upsertionAdapterOfGetWallpaperEntity.upsert(list);
                    dao.__db.setTransactionSuccessful();
                }
                finally {
                    dao.__db.endTransaction();
                }
                return unit;
            }
            case 1: {
                dao.__db.beginTransaction();
                try {
                    // handleMultiple runs the update once per element; elements with no matching
                    // row are passed over without error.
                    dao.__updateAdapterOfGetWallpaperEntity.handleMultiple(list);
                    dao.__db.setTransactionSuccessful();
                }
                finally {
                    dao.__db.endTransaction();
                }
                return unit;
            }
            case 0: 
        }
        dao.__db.beginTransaction();
        try {
            // Unlike the other two branches, this one returns from inside try; the finally still
            // ends the transaction before the value leaves the method.
            dao.__insertionAdapterOfGetWallpaperEntity.insert(list);
            dao.__db.setTransactionSuccessful();
            return unit;
        }
        finally {
            dao.__db.endTransaction();
        }
    }
}
