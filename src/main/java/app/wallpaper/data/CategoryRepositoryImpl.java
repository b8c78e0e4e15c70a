/*
 * Category repository that takes seven collaborators at construction and keeps each one in a
 * public final field. The class body reads only categoryDao, which getDao returns. The other six
 * fields are stored here but not used by any method in this body. Every constructor argument is
 * passed, with its parameter name, to g5_2.M before the first field is assigned.
 */
package app.wallpaper.data;

import com.solvevio.live.wallpaper4k.core.database.FallbackDatabaseHandler;
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryDao;
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryRemoteKeyDao;
import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao;
import com.solvevio.live.wallpaper4k.core.network.service.WallpaperService;

import bus.BusProvider;

import app.wallpaper.data2.g5_2;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implementation of the CategoryRepository interface, built on the category DAOs,
 * the wallpaper service, the bus service and an I/O dispatcher.
 */
public final class CategoryRepositoryImpl implements CategoryRepository {
    public final CategoryDao categoryDao;
    public final RecentSearchDao recentSearchDao;
    public final CoroutineDispatcher ioDispatcher;
    public final WallpaperService wallpaperService;
    public final CategoryRemoteKeyDao categoryRemoteKeyDao;
    public final BusProvider busService;
    public final FallbackDatabaseHandler fallbackDatabaseHandler;

    /**
     * All seven g5_2.M calls run before any assignment, so no field is set until every argument
     * has gone through that call.
     */
    public CategoryRepositoryImpl(CategoryDao categoryDao, RecentSearchDao recentSearchDao, CoroutineDispatcher ioDispatcher, WallpaperService wallpaperService, CategoryRemoteKeyDao categoryRemoteKeyDao, BusProvider busService, FallbackDatabaseHandler fallbackDatabaseHandler) {
        g5_2.M(categoryDao, "categoryDao");
        g5_2.M(recentSearchDao, "recentSearchDao");
        g5_2.M(ioDispatcher, "ioDispatcher");
        g5_2.M(wallpaperService, "wallpaperService");
        g5_2.M(categoryRemoteKeyDao, "categoryRemoteKeyDao");
        g5_2.M(busService, "busService");
        g5_2.M(fallbackDatabaseHandler, "fallbackDatabaseHandler");
        this.categoryDao = categoryDao;
        this.recentSearchDao = recentSearchDao;
        this.ioDispatcher = ioDispatcher;
        this.wallpaperService = wallpaperService;
        this.categoryRemoteKeyDao = categoryRemoteKeyDao;
        this.busService = busService;
        this.fallbackDatabaseHandler = fallbackDatabaseHandler;
    }

    @Override
    public final CategoryDao getDao() {
        // Returns the same DAO reference the constructor received; no wrapper or copy is made.
        return categoryDao;
    }

}
