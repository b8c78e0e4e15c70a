package app.wallpaper.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.paging.WallpaperRemoteMediator
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import com.solvevio.live.wallpaper4k.core.model.asModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private const val PAGE_SIZE = 20

/**
 * Pages of wallpapers for a keyword, a menu, a filter or a category: WallpaperRemoteMediator
 * fetches them from the API into the local tables, which page them out in the API's order. No
 * filter means both kinds, "both", as the models and the offline seed rows say.
 */
@OptIn(ExperimentalPagingApi::class)
internal fun remoteWallpapers(
    this_WallpaperRepositoryImpl: WallpaperRepositoryImpl,
    keyword: String?,
    menu: String?,
    filter: String?,
    categoryId: Long?,
): Flow<PagingData<WallpaperModel>> = with(this_WallpaperRepositoryImpl) {
    val filter = filter ?: "both"
    val mediator = wallpaperMediator(this, keyword, menu, filter, categoryId)
    Pager(PagingConfig(PAGE_SIZE), remoteMediator = mediator) {
        getWallpaperDao.getByQuery(menu.orEmpty(), categoryId ?: 0L, filter, keyword.orEmpty())
    }.flow.map { page -> page.map { it.asModel() } }
}

/** The mediator that fetches one query's pages from the API into the local tables. */
internal fun wallpaperMediator(
    this_WallpaperRepositoryImpl: WallpaperRepositoryImpl,
    keyword: String?,
    menu: String?,
    filter: String,
    categoryId: Long?,
): WallpaperRemoteMediator = with(this_WallpaperRepositoryImpl) {
    WallpaperRemoteMediator(
        wallpaperService, wallpaperDao, getWallpaperDao, wallpaperRemoteKeyDao, recentSearchDao, ioDispatcher,
        keyword, menu, categoryId, filter, null, PAGE_SIZE, fallbackDatabaseHandler,
    )
}

/** The favourite wallpapers, from the local database only. */
internal fun favoriteWallpapers(this_WallpaperRepositoryImpl: WallpaperRepositoryImpl): Flow<PagingData<WallpaperModel>> =
    Pager(PagingConfig(PAGE_SIZE)) { this_WallpaperRepositoryImpl.wallpaperDao.getFavoriteWallpaper() }
        .flow.map { page -> page.map { it.asModel() } }
