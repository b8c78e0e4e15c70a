/*
 * Room database implementation for DummyDatabase. createOpenHelper wires a RoomOpenHelper with a
 * SchemaDelegate into the platform open helper, and each WallpaperDatabase accessor creates its
 * DAO once, passing this database to it. clearAllTables empties all six tables in one transaction
 * and then compacts the file. createInvalidationTracker lists the same six tables plus one view,
 * so observers learn about changes. The six volatile fields form the shared DAO cache: they are
 * read without a lock and written only under the lock on this.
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
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryRemoteKeyDao;
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryRemoteKeyDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao;
import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao;
import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao_DummyDatabase_Impl;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao_DummyDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;

public final class DummyDatabase_Impl extends DummyDatabase {
    /**
     * One cached DAO per accessor. Each is null until first requested, then fixed for the life of
     * this database object.
     */
    private volatile CategoryDao _categoryDao;
    private volatile CategoryRemoteKeyDao _categoryRemoteKeyDao;
    private volatile GetWallpaperDao _getWallpaperDao;
    private volatile RecentSearchDao _recentSearchDao;
    private volatile WallpaperDao _wallpaperDao;
    private volatile WallpaperRemoteKeyDao _wallpaperRemoteKeyDao;

    @Override // androidx.room.RoomDatabase
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Room compares these two strings with the identity hash stored in the file when it opens
        // it. WallpaperRoomDatabase_Impl passes the same pair; only the SchemaDelegate's last
        // argument differs (1 here).
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new SchemaDelegate(this, 4, 1), "5a335d043e3be34bf961aea581cd5f3a", "530bbd78dcf553d6f899462e50b6090e");
        Context context = config.context;
        Configuration.Builder builder = Configuration.builder(context);
        // A null config.name gives an in-memory database instead of a file.
        builder.name(config.name);
        builder.callback(openCallback);
        Configuration helperConfig = builder.build();
        // The configured factory creates the actual helper; this method only assembles its
        // configuration.
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override // com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase
    public CategoryRemoteKeyDao categoryRemoteKeysDao() {
        CategoryRemoteKeyDao categoryRemoteKeyDao;
        // Fast path: once the field is set, the volatile read returns the DAO without taking the
        // lock.
        if (this._categoryRemoteKeyDao != null) {
            return this._categoryRemoteKeyDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both pass the first test still
            // create only one DAO.
            if (this._categoryRemoteKeyDao == null) {
                this._categoryRemoteKeyDao = new CategoryRemoteKeyDao_DummyDatabase_Impl(this);
            }
            categoryRemoteKeyDao = this._categoryRemoteKeyDao;
        }
        return categoryRemoteKeyDao;
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Room throws here if this is called on the main thread, because the deletes and VACUUM
        // can block.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // All six deletes share one transaction, so a failure part-way rolls back and no table
            // is left half-cleared.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `collection`");
            writableDatabase.execSQL("DELETE FROM `wallpaper`");
            writableDatabase.execSQL("DELETE FROM `wallpaper_menu`");
            writableDatabase.execSQL("DELETE FROM `remote_keys`");
            writableDatabase.execSQL("DELETE FROM `category_remote_keys`");
            writableDatabase.execSQL("DELETE FROM `recent_search`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if the deletes failed. The FULL checkpoint copies the write-ahead log back
            // into the main file, and the cursor is closed at once because only the side effect is
            // wanted.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller had already
            // begun an outer one that is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase
    public CategoryDao collectionDao() {
        CategoryDao categoryDao;
        // Same double-checked pattern as categoryRemoteKeysDao, caching a CategoryDao.
        if (this._categoryDao != null) {
            return this._categoryDao;
        }
        synchronized (this) {
            if (this._categoryDao == null) {
                this._categoryDao = new CategoryDao_DummyDatabase_Impl(this);
            }
            categoryDao = this._categoryDao;
        }
        return categoryDao;
    }

    @Override // androidx.room.RoomDatabase
    public InvalidationTracker createInvalidationTracker() {
        // The first map (shadow tables) stays empty; the second maps each view to the tables it
        // reads.
        HashMap map = new HashMap(0);
        HashMap hashMap = new HashMap(1);
        HashSet hashSet = new HashSet(2);
        hashSet.add("wallpaper_menu");
        hashSet.add("wallpaper");
        // Example: an insert into wallpaper marks both wallpaper and menu_with_wallpapers_view as
        // changed, so a query observing the view runs again.
        hashMap.put("menu_with_wallpapers_view", hashSet);
        // These are the same six tables that clearAllTables empties. A table left out of this list
        // would not notify its observers.
        return new InvalidationTracker(this, map, hashMap, "collection", "wallpaper", "wallpaper_menu", "remote_keys", "category_remote_keys", "recent_search");
    }

    @Override // androidx.room.RoomDatabase
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared, so Room gets no migration steps from this class.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Keyed by DAO interface. Room uses this map to check that every listed converter class
        // was supplied when the database was built.
        HashMap hashMap = new HashMap();
        hashMap.put(CategoryDao.class, CategoryDao_DummyDatabase_Impl.getRequiredConverters());
        hashMap.put(WallpaperDao.class, WallpaperDao_DummyDatabase_Impl.getRequiredConverters());
        hashMap.put(WallpaperRemoteKeyDao.class, WallpaperRemoteKeyDao_DummyDatabase_Impl.getRequiredConverters());
        hashMap.put(CategoryRemoteKeyDao.class, CategoryRemoteKeyDao_DummyDatabase_Impl.getRequiredConverters());
        hashMap.put(GetWallpaperDao.class, GetWallpaperDao_DummyDatabase_Impl.getRequiredConverters());
        hashMap.put(RecentSearchDao.class, RecentSearchDao_DummyDatabase_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase
    public GetWallpaperDao getWallpaperDao() {
        GetWallpaperDao getWallpaperDao;
        // Lock-free return once the DAO exists; the synchronized block below runs at most until
        // the first successful creation.
        if (this._getWallpaperDao != null) {
            return this._getWallpaperDao;
        }
        synchronized (this) {
            if (this._getWallpaperDao == null) {
                this._getWallpaperDao = new GetWallpaperDao_DummyDatabase_Impl(this);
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
                this._recentSearchDao = new RecentSearchDao_DummyDatabase_Impl(this);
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
            // The inner null test stops a second WallpaperDao being created when two callers race
            // through the outer check.
            if (this._wallpaperDao == null) {
                this._wallpaperDao = new WallpaperDao_DummyDatabase_Impl(this);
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
            if (this._wallpaperRemoteKeyDao == null) {
                this._wallpaperRemoteKeyDao = new WallpaperRemoteKeyDao_DummyDatabase_Impl(this);
            }
            wallpaperRemoteKeyDao = this._wallpaperRemoteKeyDao;
        }
        return wallpaperRemoteKeyDao;
    }
}
