/*
 * Writes a list of recent-search rows inside one transaction and returns Unit; kind picks insert
 * (0), update (1) or upsert (any other value). This mapping differs from the category list task.
 * call() passes every kind to executeInTransaction(), where the switch does the work. Each branch
 * marks the transaction successful only after its adapter returns and ends it in finally, so a
 * failure on any element rolls back the whole list.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao_WallpaperRoomDatabase_Impl;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class RecentSearchListWriteTask2 implements Callable {
    public final RecentSearchDao_WallpaperRoomDatabase_Impl dao;
    public final List entities;
    // 0 inserts, 1 updates, any other value upserts the list.
    public final int kind;
    public RecentSearchListWriteTask2(RecentSearchDao_WallpaperRoomDatabase_Impl wallpaperDao, List list, int kind) {
        this.kind = kind;
        this.dao = wallpaperDao;
        this.entities = list;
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
        List list = this.entities;
        RecentSearchDao_WallpaperRoomDatabase_Impl recentSearchDao_WallpaperRoomDatabase_Impl = this.dao;
        // Here the default covers kinds 2 and up and negative kinds and upserts them, while kind 0
        // has an empty label that drops out of the switch to the insert below.
        switch (kind) {
            default: {
                recentSearchDao_WallpaperRoomDatabase_Impl.__db.beginTransaction();
                try {
                    recentSearchDao_WallpaperRoomDatabase_Impl.__upsertionAdapterOfRecentSearchEntity.upsert(list);
                    recentSearchDao_WallpaperRoomDatabase_Impl.__db.setTransactionSuccessful();
                    return unit;
                }
                finally {
                    recentSearchDao_WallpaperRoomDatabase_Impl.__db.endTransaction();
                }
            }
            case 1: {
                recentSearchDao_WallpaperRoomDatabase_Impl.__db.beginTransaction();
                try {
                    // handleMultiple runs the update once per element and the total affected count
                    // it yields is discarded, so an element with no matching row changes nothing
                    // and raises nothing.
                    recentSearchDao_WallpaperRoomDatabase_Impl.__updateAdapterOfRecentSearchEntity.handleMultiple((Iterable)list);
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
            // The cast to Iterable selects the adapter's Iterable overload of insert.
            recentSearchDao_WallpaperRoomDatabase_Impl.__insertionAdapterOfRecentSearchEntity.insert((Iterable)list);
            recentSearchDao_WallpaperRoomDatabase_Impl.__db.setTransactionSuccessful();
            return unit;
        }
        finally {
            recentSearchDao_WallpaperRoomDatabase_Impl.__db.endTransaction();
        }
    }

}
