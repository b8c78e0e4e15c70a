package com.solvevio.live.wallpaper4k.core.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Second Room database exposing the same DAO set as WallpaperRoomDatabase through
 * WallpaperDatabase.
 */
public abstract class DummyDatabase extends RoomDatabase implements WallpaperDatabase {
    public static final int $stable = 0;

    /**
     * Starts the invalidation tracker on a newly opened file; called by the schema delegate.
     */
    public void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
