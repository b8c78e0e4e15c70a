/*
 * DAO accessors shared by DummyDatabase and WallpaperRoomDatabase, both of which implement this
 * interface, so code typed against it works with either database. In both shown implementations,
 * each method returns that database's single cached DAO.
 */
package com.solvevio.live.wallpaper4k.core.database;

import com.solvevio.live.wallpaper4k.core.database.dao.CategoryDao;
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryRemoteKeyDao;
import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao;
import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao;

public interface WallpaperDatabase {
    CategoryRemoteKeyDao categoryRemoteKeysDao();

    CategoryDao collectionDao();

    GetWallpaperDao getWallpaperDao();

    RecentSearchDao recentSearchDao();

    WallpaperDao wallpaperDao();

    WallpaperRemoteKeyDao wallpaperRemoteKeys();
}
