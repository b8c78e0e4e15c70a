/*
 * Writes an array of GetWallpaperEntity rows as one transaction, through either the DAO's
 * insertion adapter or its upsertion adapter, and returns Kotlin's Unit so it fits where a
 * Callable result is expected.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.GetWallpaperEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class WallpaperArrayWriteCallable
implements Callable {
    public final GetWallpaperDao_WallpaperRoomDatabase_Impl dao;
    // 0 upserts, any other value inserts
    public final int switching_field;
    public final GetWallpaperEntity[] wallpapers;

    public WallpaperArrayWriteCallable(GetWallpaperDao_WallpaperRoomDatabase_Impl dao, GetWallpaperEntity[] wallpapers, int switching_field) {
        this.switching_field = switching_field;
        this.dao = dao;
        this.wallpapers = wallpapers;
    }

    @Override
    public final Object call() {
        int variant = this.switching_field;
        Unit unit = Unit.INSTANCE;
        // Both branches do the same thing; writeArray picks the adapter by variant.
        switch (variant) {
            default: {
                this.writeArray();
                return unit;
            }
            case 0: 
        }
        this.writeArray();
        return unit;
    }

    public final Unit writeArray() {
        Unit unit = Unit.INSTANCE;
        int variant = this.switching_field;
        GetWallpaperEntity[] wallpapers = this.wallpapers;
        GetWallpaperDao_WallpaperRoomDatabase_Impl dao = this.dao;
        switch (variant) {
            default: {
                // All rows share one transaction. If any write throws, setTransactionSuccessful is
                // skipped and endTransaction rolls back the rows already written; for example,
                // with three entities and a failure on the third, none of the three stay.
                dao.__db.beginTransaction();
                try {
                    dao.__insertionAdapterOfGetWallpaperEntity.insert(wallpapers);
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
            // Upsert inserts each entity and, where its key already exists, updates that row
            // instead.
            dao.__upsertionAdapterOfGetWallpaperEntity.upsert(wallpapers);
            dao.__db.setTransactionSuccessful();
            return unit;
        }
        finally {
            dao.__db.endTransaction();
        }
    }
}
