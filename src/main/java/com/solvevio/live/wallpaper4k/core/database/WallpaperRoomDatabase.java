package com.solvevio.live.wallpaper4k.core.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Main Room database. It shares the table set and identity hashes with DummyDatabase.
 */
public abstract class WallpaperRoomDatabase extends RoomDatabase implements WallpaperDatabase {
    public static final int $stable = 0;

    /**
     * Starts the invalidation tracker on a newly opened file; called by the schema delegate.
     */
    public void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
