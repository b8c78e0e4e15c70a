/*
 * Wallpaper repository that keeps seven collaborators in public final fields and exposes paging
 * flows plus two one-shot lookups. The three paging methods pass this repository to
 * WallpaperPagersKt. Search and category listing share one remoteWallpapers entry point and differ
 * only in which of its last four arguments are null. fetchWallpaper and findWallpaper each run a
 * coroutine object on ioDispatcher through BuildersKt.withContext. fetchWallpaper yields only
 * completion, while findWallpaper hands back whatever its coroutine produces.
 */
package app.wallpaper.data;

import androidx.paging.PagingData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.solvevio.live.wallpaper4k.core.database.FallbackDatabaseHandler;
import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao;
import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao;
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel;
import com.solvevio.live.wallpaper4k.core.network.service.WallpaperService;

import app.wallpaper.data2.g5_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

/**
 * An implementation of the WallpaperRepository interface that uses a WallpaperService, a GetWallpaperDao, a RecentSearchDao, a WallpaperDao,
 * a WallpaperRemoteKeyDao, a FallbackDatabaseHandler and an I/O dispatcher to perform its operations.
 */
public final class WallpaperRepositoryImpl implements WallpaperRepository {
    public final WallpaperService wallpaperService;
    public final GetWallpaperDao getWallpaperDao;
    public final WallpaperRemoteKeyDao wallpaperRemoteKeyDao;
    public final RecentSearchDao recentSearchDao;
    /**
     * Used by both withContext calls, so this dispatcher decides where fetchWallpaper and
     * findWallpaper do their work.
     */
    public final CoroutineDispatcher ioDispatcher;
    public final WallpaperDao wallpaperDao;
    public final FallbackDatabaseHandler fallbackDatabaseHandler;

    /**
     * Each argument is passed with its parameter name to g5_2.M before any field is assigned.
     */
    public WallpaperRepositoryImpl(WallpaperService wallpaperService, GetWallpaperDao getWallpaperDao, WallpaperRemoteKeyDao wallpaperRemoteKeyDao, RecentSearchDao recentSearchDao, CoroutineDispatcher ioDispatcher, WallpaperDao wallpaperDao, FallbackDatabaseHandler fallbackDatabaseHandler) {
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
     * The coroutine is built with this repository and the id; the caller receives only completion,
     * never a value from that coroutine.
     */
    public final Object fetchWallpaper(long wallpaperId, Continuation continuation) {
        // Runs the work on the I/O dispatcher.
        Object result = BuildersKt.withContext(ioDispatcher, new ToggleFavoriteCoroutine(this, wallpaperId, null), continuation);
        // A COROUTINE_SUSPENDED result is passed up so the caller suspends too; any other result
        // is dropped and Unit is returned instead.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final WallpaperDao getDao() {
        return wallpaperDao;
    }

    @Override
    public final Flow<PagingData<WallpaperModel>> searchWallpapers(String keyword, String menu, String filter) {
        return WallpaperPagersKt.remoteWallpapers(this, keyword, menu, filter, null);
    }

    @Override
    public final Flow<PagingData<WallpaperModel>> categoryWallpapers(long categoryId) {
        // The id is boxed to Long: categoryWallpapers(7) calls remoteWallpapers(this, null, null,
        // null, 7L).
        return WallpaperPagersKt.remoteWallpapers(this, null, null, null, categoryId);
    }

    @Override
    public final Flow<PagingData<WallpaperModel>> favoriteWallpapers() {
        return WallpaperPagersKt.favoriteWallpapers(this);
    }

    /**
     * Looks the wallpaper up on the I/O dispatcher; null when no row has this id.
     */
    @Override
    public final Object findWallpaper(long wallpaperId, Continuation continuation) {
        // Unlike fetchWallpaper, the withContext result is returned unchanged, so the caller gets
        // COROUTINE_SUSPENDED or the coroutine's value.
        return BuildersKt.withContext(ioDispatcher, new FindWallpaperCoroutine(this, wallpaperId, null), continuation);
    }
}
