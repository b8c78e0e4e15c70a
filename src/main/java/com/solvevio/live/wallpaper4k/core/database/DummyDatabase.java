package com.solvevio.live.wallpaper4k.core.database;

import androidx.room.RoomDatabase;

/**
 * Second Room database exposing the same DAO set as WallpaperRoomDatabase through
 * WallpaperDatabase.
 */
public abstract class DummyDatabase extends RoomDatabase implements WallpaperDatabase {
    public static final int $stable = 0;
}
