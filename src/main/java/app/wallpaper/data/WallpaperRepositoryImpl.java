package app.wallpaper.data;

import c8.x_2;

import com.solvevio.live.wallpaper4k.core.database.FallbackDatabaseHandler;
import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao;
import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao;
import com.solvevio.live.wallpaper4k.core.network.service.WallpaperService;

import app.wallpaper.data2.g5_2;

import z8.z_2;

/**
 * An implementation of the WallpaperRepository interface that uses a WallpaperService, a GetWallpaperDao, a RecentSearchDao, a WallpaperDao,
 * a WallpaperRemoteKeyDao, a FallbackDatabaseHandler and an I/O dispatcher to perform its operations.
 */
public final class WallpaperRepositoryImpl implements WallpaperRepository {
    public final WallpaperService wallpaperService;
    public final GetWallpaperDao getWallpaperDao;
    public final WallpaperRemoteKeyDao wallpaperRemoteKeyDao;
    public final RecentSearchDao recentSearchDao;
    public final z_2 ioDispatcher;
    public final WallpaperDao wallpaperDao;
    public final FallbackDatabaseHandler fallbackDatabaseHandler;

    public WallpaperRepositoryImpl(WallpaperService wallpaperService, GetWallpaperDao getWallpaperDao, WallpaperRemoteKeyDao wallpaperRemoteKeyDao, RecentSearchDao recentSearchDao, z_2 ioDispatcher, WallpaperDao wallpaperDao, FallbackDatabaseHandler fallbackDatabaseHandler) {
        // Each dependency goes through g5_2.M with its parameter name before any field is
        // assigned; keep the names in step with the parameters when renaming.
        g5_2.M(wallpaperService, "wallpaperService");
        g5_2.M(getWallpaperDao, "getWallpaperDao");
        g5_2.M(wallpaperRemoteKeyDao, "wallpaperRemoteKeyDao");
        g5_2.M(recentSearchDao, "recentSearchDao");
        g5_2.M(ioDispatcher, "ioDispatcher");
        g5_2.M(wallpaperDao, "wallpaperDao");
        g5_2.M(fallbackDatabaseHandler, "fallbackDatabaseHandler");
        this.wallpaperService = wallpaperService;
        this.getWallpaperDao = getWallpaperDao;
        this.wallpaperRemoteKeyDao = wallpaperRemoteKeyDao;
        this.recentSearchDao = recentSearchDao;
        this.ioDispatcher = ioDispatcher;
        this.wallpaperDao = wallpaperDao;
        this.fallbackDatabaseHandler = fallbackDatabaseHandler;
    }

    /**
     * Builds a ToggleFavoriteCoroutine from this repository and wallpaperId, with null as its last
     * constructor argument, and hands it over with the continuation.
     */
    public final Object fetchWallpaper(long wallpaperId, g8.e_2 continuation) {
        // Runs the work on the I/O dispatcher.
        Object result = j7.f_2.L1(continuation, ioDispatcher, new ToggleFavoriteCoroutine(this, wallpaperId, null));
        // A COROUTINE_SUSPENDED result is passed up so the caller suspends too; any other result
        // is dropped and x_2.a is returned instead.
        return result == h8.a_2.COROUTINE_SUSPENDED ? result : x_2.a;
    }
}
