/*
 * Writes an array of recent-search rows inside one transaction on the dao's database and returns
 * Unit; kind picks upsert (0) or insert (any other value). call() hands every kind to
 * executeInTransaction(), which makes the choice. Each branch begins the transaction, runs the
 * adapter, marks success only after the adapter returns, and ends the transaction in finally. An
 * exception therefore rolls back every row of the array together.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.RecentSearchEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class RecentSearchArrayWriteTask2 implements Callable {
    public final RecentSearchDao_WallpaperRoomDatabase_Impl dao;
    /**
     * Passed to the adapter whole; with an empty array the transaction still opens and commits
     * with nothing written.
     */
    public final RecentSearchEntity[] entities;
    // 0 upserts, any other value inserts the array.
    public final int kind;
    public RecentSearchArrayWriteTask2(RecentSearchDao_WallpaperRoomDatabase_Impl wallpaperDao, RecentSearchEntity[] wallpaperEntityArray, int kind) {
        this.kind = kind;
        this.dao = wallpaperDao;
        this.entities = wallpaperEntityArray;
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
        RecentSearchEntity[] recentSearchEntityArray = this.entities;
        RecentSearchDao_WallpaperRoomDatabase_Impl recentSearchDao_WallpaperRoomDatabase_Impl = this.dao;
        // Kind 0 has an empty case label, so it leaves this switch and reaches the upsert below,
        // while every other kind takes the default insert.
        switch (kind) {
            default: {
                recentSearchDao_WallpaperRoomDatabase_Impl.__db.beginTransaction();
                try {
                    recentSearchDao_WallpaperRoomDatabase_Impl.__insertionAdapterOfRecentSearchEntity.insert(recentSearchEntityArray);
                    recentSearchDao_WallpaperRoomDatabase_Impl.__db.setTransactionSuccessful();
                    return unit;
                }
                finally {
                    recentSearchDao_WallpaperRoomDatabase_Impl.__db.endTransaction();
                }
            }
            case 0: 
        }
        recentSearchDao_WallpaperRoomDatabase_Impl.__db.beginTransaction();
        try {
            // Room's upsert tries an insert for each row and falls back to an update when that
            // row's key already exists, so an existing row is updated instead of raising a
            // conflict.
            recentSearchDao_WallpaperRoomDatabase_Impl.__upsertionAdapterOfRecentSearchEntity.upsert(recentSearchEntityArray);
            recentSearchDao_WallpaperRoomDatabase_Impl.__db.setTransactionSuccessful();
            return unit;
        }
        finally {
            recentSearchDao_WallpaperRoomDatabase_Impl.__db.endTransaction();
        }
    }

}
