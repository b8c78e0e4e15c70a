package com.solvevio.live.wallpaper4k.core.database;

import androidx.room.RoomDatabase;

/**
 * Main Room database. It shares the table set and identity hashes with DummyDatabase.
 */
public abstract class WallpaperRoomDatabase extends RoomDatabase implements WallpaperDatabase {
    public static final int $stable = 0;
}
