/*
 * Room database implementation behind WallpaperRoomDatabase. It has the same six tables, one view
 * and six DAOs as DummyDatabase_Impl, but creates the WallpaperRoomDatabase_Impl variant of each
 * DAO. Room calls createOpenHelper to build the SQLite helper, createInvalidationTracker to learn
 * which tables and views to watch, and getRequiredTypeConverters to validate converters. Callers
 * reach the data through the DAO accessors, which each cache one instance. clearAllTables is the
 * only bulk write and must run off the main thread.
 */
package com.solvevio.live.wallpaper4k.core.database;

import android.content.Context;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import schema.SchemaDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import com.solvevio.live.wallpaper4k.core.database.dao.CategoryDao;
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryRemoteKeyDao;
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao;
import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao;
import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao_WallpaperRoomDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;

public final class WallpaperRoomDatabase_Impl extends WallpaperRoomDatabase {
    /**
     * Per-database DAO cache. volatile makes a DAO published under the lock visible to threads
     * that read it without locking.
     */
    private volatile CategoryDao _categoryDao;
    private volatile CategoryRemoteKeyDao _categoryRemoteKeyDao;
    private volatile GetWallpaperDao _getWallpaperDao;
    private volatile RecentSearchDao _recentSearchDao;
    private volatile WallpaperDao _wallpaperDao;
    private volatile WallpaperRemoteKeyDao _wallpaperRemoteKeyDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Same identity-hash pair as DummyDatabase_Impl; the SchemaDelegate's last argument is 2
        // here. Room checks the hashes against the value stored in the file on open.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new SchemaDelegate(this, 4, 2), "5a335d043e3be34bf961aea581cd5f3a", "530bbd78dcf553d6f899462e50b6090e");
        Context context = config.context;
        Configuration.Builder builder = Configuration.builder(context);
        // With a null name the helper opens an in-memory database; otherwise config.name names the
        // file.
        builder.name(config.name);
        builder.callback(openCallback);
        Configuration helperConfig = builder.build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override // com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase
    public CategoryRemoteKeyDao categoryRemoteKeysDao() {
        CategoryRemoteKeyDao categoryRemoteKeyDao;
        // An already-created DAO is returned without synchronisation.
        if (this._categoryRemoteKeyDao != null) {
            return this._categoryRemoteKeyDao;
        }
        synchronized (this) {
            // Second check inside the lock, so concurrent first calls produce exactly one
            // CategoryRemoteKeyDao.
            if (this._categoryRemoteKeyDao == null) {
                this._categoryRemoteKeyDao = new CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl(this);
            }
            categoryRemoteKeyDao = this._categoryRemoteKeyDao;
        }
        return categoryRemoteKeyDao;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Fails fast on the main thread, since clearing and vacuuming touch the whole file.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Wrapping every delete in a single transaction makes the clear all-or-nothing across
            // the six tables.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `collection`");
            writableDatabase.execSQL("DELETE FROM `wallpaper`");
            writableDatabase.execSQL("DELETE FROM `wallpaper_menu`");
            writableDatabase.execSQL("DELETE FROM `remote_keys`");
            writableDatabase.execSQL("DELETE FROM `category_remote_keys`");
            writableDatabase.execSQL("DELETE FROM `recent_search`");
            super.setTransactionSuccessful();
        } finally {
            // The finally block always ends the transaction first; the WAL checkpoint and VACUUM
            // run afterwards, even if a delete threw.
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // Skipped when a caller's enclosing transaction is still active, because SQLite
            // rejects VACUUM inside one.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase
    public CategoryDao collectionDao() {
        CategoryDao categoryDao;
        // Cached CategoryDao, created at most once by the locked block below.
        if (this._categoryDao != null) {
            return this._categoryDao;
        }
        synchronized (this) {
            if (this._categoryDao == null) {
                this._categoryDao = new CategoryDao_WallpaperRoomDatabase_Impl(this);
            }
            categoryDao = this._categoryDao;
        }
        return categoryDao;
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        HashMap map = new HashMap(0);
        // Maps view names to their base tables; menu_with_wallpapers_view depends on
        // wallpaper_menu and wallpaper.
        HashMap hashMap = new HashMap(1);
        HashSet hashSet = new HashSet(2);
        hashSet.add("wallpaper_menu");
        hashSet.add("wallpaper");
        // A write to wallpaper_menu therefore also invalidates observers of
        // menu_with_wallpapers_view, not just those of wallpaper_menu.
        hashMap.put("menu_with_wallpapers_view", hashSet);
        // This list matches the tables cleared in clearAllTables; a table missing here would
        // change without notifying observers.
        return new InvalidationTracker(this, map, hashMap, "collection", "wallpaper", "wallpaper_menu", "remote_keys", "category_remote_keys", "recent_search");
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // Empty: this database declares no auto-migrations.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No AutoMigrationSpec classes are needed, which fits the empty auto-migration list.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // One entry per DAO interface, six in all. Room checks each listed converter class against
        // those supplied to the builder.
        HashMap hashMap = new HashMap();
        hashMap.put(CategoryDao.class, CategoryDao_WallpaperRoomDatabase_Impl.getRequiredConverters());
        hashMap.put(WallpaperDao.class, WallpaperDao_WallpaperRoomDatabase_Impl.getRequiredConverters());
        hashMap.put(WallpaperRemoteKeyDao.class, WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl.getRequiredConverters());
        hashMap.put(CategoryRemoteKeyDao.class, CategoryRemoteKeyDao_WallpaperRoomDatabase_Impl.getRequiredConverters());
        hashMap.put(GetWallpaperDao.class, GetWallpaperDao_WallpaperRoomDatabase_Impl.getRequiredConverters());
        hashMap.put(RecentSearchDao.class, RecentSearchDao_WallpaperRoomDatabase_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase
    public GetWallpaperDao getWallpaperDao() {
        GetWallpaperDao getWallpaperDao;
        // Returns the cached GetWallpaperDao without locking once it has been created.
        if (this._getWallpaperDao != null) {
            return this._getWallpaperDao;
        }
        synchronized (this) {
            if (this._getWallpaperDao == null) {
                this._getWallpaperDao = new GetWallpaperDao_WallpaperRoomDatabase_Impl(this);
            }
            getWallpaperDao = this._getWallpaperDao;
        }
        return getWallpaperDao;
    }

    @Override // com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase
    public RecentSearchDao recentSearchDao() {
        RecentSearchDao recentSearchDao;
        if (this._recentSearchDao != null) {
            return this._recentSearchDao;
        }
        synchronized (this) {
            if (this._recentSearchDao == null) {
                this._recentSearchDao = new RecentSearchDao_WallpaperRoomDatabase_Impl(this);
            }
            recentSearchDao = this._recentSearchDao;
        }
        return recentSearchDao;
    }

    @Override // com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase
    public WallpaperDao wallpaperDao() {
        WallpaperDao wallpaperDao;
        if (this._wallpaperDao != null) {
            return this._wallpaperDao;
        }
        synchronized (this) {
            // Rechecked under the lock so that only one WallpaperDao is ever assigned.
            if (this._wallpaperDao == null) {
                this._wallpaperDao = new WallpaperDao_WallpaperRoomDatabase_Impl(this);
            }
            wallpaperDao = this._wallpaperDao;
        }
        return wallpaperDao;
    }

    @Override // com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase
    public WallpaperRemoteKeyDao wallpaperRemoteKeys() {
        WallpaperRemoteKeyDao wallpaperRemoteKeyDao;
        if (this._wallpaperRemoteKeyDao != null) {
            return this._wallpaperRemoteKeyDao;
        }
        synchronized (this) {
            // Same guarded creation for WallpaperRemoteKeyDao. After the first call, every caller
            // sees the same instance.
            if (this._wallpaperRemoteKeyDao == null) {
                this._wallpaperRemoteKeyDao = new WallpaperRemoteKeyDao_WallpaperRoomDatabase_Impl(this);
            }
            wallpaperRemoteKeyDao = this._wallpaperRemoteKeyDao;
        }
        return wallpaperRemoteKeyDao;
    }
}
