/*
 * Performs one write of a single recent-search row inside a transaction; kind picks delete (0),
 * update (1), upsert (2) or insert (any other value). Insert runs in call() itself because it
 * returns the new row id boxed as a Long. The other three paths go through executeInTransaction()
 * and return Unit. Every path commits only when its adapter returns normally; an exception skips
 * setTransactionSuccessful, and endTransaction in finally rolls the write back.
 */
package app.database.queries;

import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.model.RecentSearchEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class RecentSearchWriteTask implements Callable {
    public final RecentSearchDao_WallpaperRoomDatabase_Impl dao;
    public final RecentSearchEntity entity;
    // 0 deletes, 1 updates, 2 upserts, any other value inserts and returns the row id.
    public final int kind;
    public RecentSearchWriteTask(RecentSearchDao_WallpaperRoomDatabase_Impl wallpaperDao, RecentSearchEntity recentSearchEntity, int kind) {
        this.kind = kind;
        this.dao = wallpaperDao;
        this.entity = recentSearchEntity;
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Any kind above 2 or below 0 lands here and inserts; for example, kind 3 returns the
            // new row's id.
            default: {
                RecentSearchDao_WallpaperRoomDatabase_Impl recentSearchDao_WallpaperRoomDatabase_Impl = this.dao;
                recentSearchDao_WallpaperRoomDatabase_Impl.__db.beginTransaction();
                try {
                    long l = recentSearchDao_WallpaperRoomDatabase_Impl.__insertionAdapterOfRecentSearchEntity.insertAndReturnId(this.entity);
                    recentSearchDao_WallpaperRoomDatabase_Impl.__db.setTransactionSuccessful();
                    // endTransaction in finally runs before the value leaves, so the caller only
                    // sees an id for a committed insert.
                    return l;
                }
                finally {
                    recentSearchDao_WallpaperRoomDatabase_Impl.__db.endTransaction();
                }
            }
            case 2: {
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
        RecentSearchDao_WallpaperRoomDatabase_Impl recentSearchDao_WallpaperRoomDatabase_Impl = this.dao;
        RecentSearchEntity recentSearchEntity = this.entity;
        // Only 0 and 1 have cases; kind 2 leaves the switch and reaches the upsert below.
        switch (kind) {
            case 0: {
                recentSearchDao_WallpaperRoomDatabase_Impl.__db.beginTransaction();
                try {
                    // handle runs the deletion adapter's statement once for this entity and
                    // discards the affected count, so deleting a row that is not stored is silent.
                    recentSearchDao_WallpaperRoomDatabase_Impl.__deletionAdapterOfRecentSearchEntity.handle(recentSearchEntity);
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
                    recentSearchDao_WallpaperRoomDatabase_Impl.__updateAdapterOfRecentSearchEntity.handle(recentSearchEntity);
                    recentSearchDao_WallpaperRoomDatabase_Impl.__db.setTransactionSuccessful();
                    return unit;
                }
                finally {
                    recentSearchDao_WallpaperRoomDatabase_Impl.__db.endTransaction();
                }
            }
        }
        recentSearchDao_WallpaperRoomDatabase_Impl.__db.beginTransaction();
        try {
            // Upsert inserts and falls back to an update when the row's key already exists, so
            // saving the same entity twice replaces the row rather than raising a conflict.
            recentSearchDao_WallpaperRoomDatabase_Impl.__upsertionAdapterOfRecentSearchEntity.upsert(recentSearchEntity);
            recentSearchDao_WallpaperRoomDatabase_Impl.__db.setTransactionSuccessful();
            return unit;
        }
        finally {
            recentSearchDao_WallpaperRoomDatabase_Impl.__db.endTransaction();
        }
    }

}
