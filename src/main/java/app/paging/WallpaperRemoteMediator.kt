/*
 * Coordinates the wallpaper service with the local wallpaper tables for one combination of query,
 * tag, category, author and sort. The initialize method decides from the stored remote key's
 * refresh time whether the first refresh can be skipped. The load method moves onto the injected
 * dispatcher before handing off to the page-loading logic. The cacheWallpapersByTag method builds
 * listing rows from already cached wallpapers and saves them in one transaction on the remote key
 * DAO.
 */
package app.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.solvevio.live.wallpaper4k.core.database.FallbackDatabaseHandler
import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao
import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao
import com.solvevio.live.wallpaper4k.core.database.model.GetWallpaperEntity
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity
import com.solvevio.live.wallpaper4k.core.network.service.WallpaperService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@OptIn(ExperimentalPagingApi::class)
class WallpaperRemoteMediator(
    internal val service: WallpaperService,
    internal val wallpaperDao: WallpaperDao,
    internal val getWallpaperDao: GetWallpaperDao,
    internal val wallpaperRemoteKeyDao: WallpaperRemoteKeyDao,
    internal val recentSearchDao: RecentSearchDao,
    private val ioDispatcher: CoroutineDispatcher,
    internal val query: String?,
    internal val tag: String?,
    internal val categoryId: Long?,
    internal val author: String?,
    internal val sort: String?,
    internal val pageSize: Int,
    internal val fallbackHandler: FallbackDatabaseHandler
) : RemoteMediator<Int, WallpaperEntity>() {
    /**
     * Offline path for tag browsing: spaces are stripped from the tag before the local lookup, and
     * each cached wallpaper's row takes its list index as indexInPage and 1 as page.
     */
    internal suspend fun cacheWallpapersByTag(tag: String) {
        // The lookup also trims the ends, so " sky blue " becomes "skyblue", while keyword keeps
        // the argument exactly as passed.
        val cachedWallpapers = wallpaperDao.getByTag(tag.trim().replace(" ", ""))
        // The queryOrder field takes the mediator's own tag property rather than the argument, and
        // filter takes the author. Null properties become "" or 0L.
        val getWallpapers = cachedWallpapers.mapIndexed { index, wallpaper ->
            GetWallpaperEntity(
                filter = this.author ?: "",
                indexInPage = index,
                page = 0,
                queryOrder = this.tag ?: "",
                keyword = tag,
                updated = System.currentTimeMillis(),
                categoryId = categoryId ?: 0L,
                wallpaperId = wallpaper.id,
                createdTime = System.currentTimeMillis(),
                lastModifiedTime = System.currentTimeMillis()
            ).copy(indexInPage = index, page = 1)
        }
        wallpaperRemoteKeyDao.withTransaction { savePages(getWallpapers, tag) }
    }

    override suspend fun initialize(): InitializeAction {
        // The key is looked up with the same null defaults used when building rows, so a null
        // filter and an empty one share a key.
        val remoteKey = wallpaperRemoteKeyDao.getByQuery(
            query ?: "", tag ?: "", categoryId
                ?: 0L, author ?: "", sort ?: ""
        )
        // Cached data is refreshed once it is older than one day (in seconds)
        val cacheTimeout = 60 * 60 * 24
        // The difference is in milliseconds, so the one-day limit is scaled to 86,400,000. With no
        // stored key, refreshTime counts as 0, the difference is roughly the whole epoch time, and
        // a refresh is launched.
        val diff = System.currentTimeMillis() - (remoteKey?.refreshTime ?: 0)
        console("diff $diff  time ${cacheTimeout * 1000}")
        // The comparison is inclusive, so data exactly one day old is still skipped.
        return if (diff <= cacheTimeout * 1000) InitializeAction.SKIP_INITIAL_REFRESH
        else InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    /**
     * The paging state is not used here, and the loaded page depends only on the load type.
     */
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, WallpaperEntity>
    ): MediatorResult = withContext(ioDispatcher) {
        // The page itself is loaded by the load(loadType) extension (LoadPageContinuation.kt).
        load(loadType)
    }
}
