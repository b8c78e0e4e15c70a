/*
 * Hands out six data-access objects, one per method, each read from a WallpaperDatabase passed in,
 * so consumers can take a DAO without holding the database. The module keeps no state and is
 * reached through INSTANCE; the factory classes in this package call these methods with the
 * database their provider supplies.
 */
package com.solvevio.live.wallpaper4k.core.database.di;

import com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase;
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryDao;
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryRemoteKeyDao;
import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao;
import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao;

import app.wallpaper.data2.g5_2;

public final class DaosModule {
    public static final int $stable = 0;

    /**
     * Single shared instance; the private constructor keeps it the only one, and every factory in
     * this package calls through it.
     */
    public static final DaosModule INSTANCE = new DaosModule();

    private DaosModule() {
    }

    /**
     * Method name, DAO type and database accessor differ: it returns the database's
     * collectionDao() typed as CategoryDao.
     */
    public final CategoryDao bindCollectionDao(WallpaperDatabase db) {
        g5_2.M(db, "db");
        return db.collectionDao();
    }

    public final WallpaperDao bindWallpaperDao(WallpaperDatabase db) {
        g5_2.M(db, "db");
        return db.wallpaperDao();
    }

    public final GetWallpaperDao bindWallpaperCategoryDao(WallpaperDatabase db) {
        g5_2.M(db, "db");
        return db.getWallpaperDao();
    }

    public final CategoryRemoteKeyDao bindCategoryRemoteKeyDao(WallpaperDatabase db) {
        g5_2.M(db, "db");
        return db.categoryRemoteKeysDao();
    }

    public final WallpaperRemoteKeyDao bindWallpaperRemoteKeyDao(WallpaperDatabase db) {
        g5_2.M(db, "db");
        return db.wallpaperRemoteKeys();
    }

    public final RecentSearchDao bindRecentSearchDao(WallpaperDatabase db) {
        g5_2.M(db, "db");
        return db.recentSearchDao();
    }
}
