/*
 * Builds the app's two Room databases: the main one stored under "app-database" and a second one
 * under "dummy-database" seeded from the bundled asset dummy.db. Both register the same
 * AppDatabaseCallback and drop their data instead of failing when the schema version changes with
 * no migration.
 */
package com.solvevio.live.wallpaper4k.core.database.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.solvevio.live.wallpaper4k.core.database.AppDatabaseCallback;
import com.solvevio.live.wallpaper4k.core.database.DummyDatabase;
import com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase;
import com.solvevio.live.wallpaper4k.core.database.WallpaperRoomDatabase;

import app.wallpaper.data2.g5_2;

public final class DatabaseModule {
    public static final int $stable = 0;

    public static final DatabaseModule INSTANCE = new DatabaseModule();

    private DatabaseModule() {
    }

    public final WallpaperDatabase provideDatabase(Context context, AppDatabaseCallback databaseCallback) {
        g5_2.M(context, "context");
        g5_2.M(databaseCallback, "databaseCallback");
        // Each call creates a fresh builder and a new database instance; the module keeps no
        // reference to it.
        RoomDatabase.Builder uList = Room.databaseBuilder(context, WallpaperRoomDatabase.class, "app-database");
        // With no migration path, an older on-disk schema is wiped and recreated, so stored rows
        // are lost on upgrade.
        uList.fallbackToDestructiveMigration();
        uList.addCallback(databaseCallback);
        // The cast relies on WallpaperRoomDatabase being a WallpaperDatabase.
        return (WallpaperDatabase) uList.build();
    }

    public final DummyDatabase provideDummyDatabase(Context context, AppDatabaseCallback databaseCallback) {
        g5_2.M(context, "context");
        g5_2.M(databaseCallback, "databaseCallback");
        RoomDatabase.Builder uList = Room.databaseBuilder(context, DummyDatabase.class, "dummy-database");
        uList.fallbackToDestructiveMigration();
        // Room copies dummy.db from assets only when the database file does not exist yet.
        uList.createFromAsset("dummy.db");
        uList.addCallback(databaseCallback);
        return (DummyDatabase) uList.build();
    }
}
