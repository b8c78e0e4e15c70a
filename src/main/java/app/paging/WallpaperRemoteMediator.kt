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
import com.solvevio.live.wallpaper4k.core.database.model.RecentSearchEntity
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity
import com.solvevio.live.wallpaper4k.core.model.GetWallpaperRequest
import com.solvevio.live.wallpaper4k.core.network.service.WallpaperService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.net.UnknownHostException

/**
 * Pages wallpapers from the service into the local tables, keyed by the query, tag, category,
 * author and sort it was built with.
 */
@OptIn(ExperimentalPagingApi::class)
class WallpaperRemoteMediator(
    private val wallpaperService: WallpaperService,
    private val wallpaperDao: WallpaperDao,
    private val getWallpaperDao: GetWallpaperDao,
    private val wallpaperRemoteKeyDao: WallpaperRemoteKeyDao,
    private val recentSearchDao: RecentSearchDao,
    private val ioDispatcher: CoroutineDispatcher,
    private val query: String?,
    private val tag: String?,
    private val categoryId: Long?,
    private val author: String?,
    private val sort: String?,
    private val pageSize: Int,
    private val fallbackDatabaseHandler: FallbackDatabaseHandler
) : RemoteMediator<Int, WallpaperEntity>() {
    /**
     * Offline path for tag browsing: spaces are stripped from the tag before the local lookup, and
     * each cached wallpaper's key row takes its list index as pageKey and 1 as prevKey.
     */
    private suspend fun cacheWallpapersByTag(tag: String) {
        val cachedWallpapers = wallpaperDao.getByTag(tag.trim().replace(" ", ""))
        val getWallpapers = cachedWallpapers.mapIndexed { index, wallpaper ->
            GetWallpaperEntity(
                queryKey = this.author ?: "",
                pageKey = index,
                prevKey = 0,
                tagKey = this.tag ?: "",
                sortKey = tag,
                refreshTime = System.currentTimeMillis(),
                categoryKey = categoryId ?: 0L,
                wallpaperId = wallpaper.id,
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis()
            ).copy(pageKey = index, prevKey = 1)
        }
        wallpaperRemoteKeyDao.withTransaction { insert(getWallpapers, tag) }
    }

    /**
     * Null filters map to "" or 0L here, matching the values used when keys are deleted and
     * written in load.
     */
    override suspend fun initialize(): InitializeAction {
        val remoteKey = wallpaperRemoteKeyDao.getByQuery(
            query ?: "", tag ?: "", categoryId
                ?: 0L, author ?: "", sort ?: ""
        )
        // Cached data is refreshed once it is older than one day (in seconds)
        val cacheTimeout = 60 * 60 * 24
        // With no stored key, refreshTime counts as 0, so diff is huge and a refresh always runs.
        // The limit is 86,400 * 1000 = 86,400,000 ms.
        val diff = System.currentTimeMillis() - (remoteKey?.refreshTime ?: 0)
        console("diff $diff  time ${cacheTimeout * 1000}")
        return if (diff <= cacheTimeout * 1000) InitializeAction.SKIP_INITIAL_REFRESH
        else InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, WallpaperEntity>
    ): MediatorResult = withContext(ioDispatcher) {
        // Returns either a finished MediatorResult.Success, which ends this load, or the Int page
        // to fetch.
        val pageKeyData = getPageKeyData(loadType, state)
        val page = when (pageKeyData) {
            is MediatorResult.Success -> {
                return@withContext pageKeyData
            }
            else -> {
                pageKeyData as Int
            }
        }
        // Only one filter is sent, picked in this order: query, author, tag, category. If all are
        // null, request is null and null is passed to the service.
        val request = query?.let {
            GetWallpaperRequest(
                query = query.trim(),
                imageType = GetWallpaperRequest.IMAGE_TYPE_ALL,
                sortType = sort ?: GetWallpaperRequest.ORDER_TYPE_LATEST,
                page = page,
                pageSize = pageSize
            )
        } ?: author?.let {
            GetWallpaperRequest(
                author = author,
                page = page,
                pageSize = pageSize
            )
        } ?: tag?.let {
            GetWallpaperRequest(
                tags = listOf(it),
                page = page,
                pageSize = pageSize
            )
        } ?: categoryId?.let {
            GetWallpaperRequest(
                categoriesIds = listOf(it),
                page = page,
                pageSize = pageSize
            )
        }

        return@withContext try {
            val dataResponse = wallpaperService.getWallpapers(request?.asFieldMap())
            val cachedWallpapers =
                when {
                    // With a tag, only wallpapers whose tags contain it exactly are stored.
                    tag != null -> dataResponse.data.filter {
                        it.tags.any { word -> word in listOf(tag) }
                    }
                    query?.length ?: 0 >= 6 -> dataResponse.data.filter {
                        it.tags.any { word -> word in query!!.split(" ") }
                    }
                    else -> dataResponse.data
                }
            // The end of paging is judged on the raw response, so a page the filter empties does
            // not stop paging.
            val endOfPaginationReached = dataResponse.data.isEmpty()

            console("keyword $query")

            val getWallpapers =
                getKeyDataFromWallpapers(cachedWallpapers, page, endOfPaginationReached)

            // Wallpapers, removal of old keys and new keys are written in one transaction, so
            // readers never see new rows without their keys.
            with(wallpaperRemoteKeyDao) {
                withTransaction {
                    wallpaperDao.insertAll(cachedWallpapers)

                    // A refresh drops the keys for this exact filter combination before the new
                    // page's keys go in.
                    if (loadType == LoadType.REFRESH) {
                        console("remoteKey " + "query $query tag $tag category $categoryId author $author sort $sort")
                        wallpaperRemoteKeyDao.deleteByQuery(
                            query ?: "",
                            tag ?: "",
                            categoryId ?: 0L,
                            author ?: "",
                            sort ?: ""
                        )
                    }

                    insert(getWallpapers, query ?: tag)
                }
            }

            with(recentSearchDao) {
                upsert(
                    recentSearchEntity = RecentSearchEntity(
                        word = query ?: tag ?: author ?: "",
                        totalData = dataResponse.totalItems,
                        createdAt = System.currentTimeMillis(),
                        id = 0L
                    )
                )
            }

            MediatorResult.Success(
                endOfPaginationReached = endOfPaginationReached
            )
        } catch (e: Exception) {
            console("failed $e")
            // Only an unknown host triggers the offline fallback. Other errors just return Error.
            if (e is UnknownHostException) {
                with(wallpaperRemoteKeyDao) {
                    console("useDefault")
                    when {
                        tag != null -> {
                            cacheWallpapersByTag(tag)
                        }
                        else -> {
                            fallbackDatabaseHandler.useDefault()
                        }
                    }
                }
            }
            // Error is returned even after the fallback has written rows.
            MediatorResult.Error(e)
        }
    }

    /**
     * Every wallpaper on a page gets the same keys. For example, page 3 that is not the last gets
     * prev 2 and next 4.
     */
    private fun getKeyDataFromWallpapers(
        wallpaperEntities: List<WallpaperEntity>,
        page: Int,
        endOfPaginationReached: Boolean
    ) = wallpaperEntities.mapIndexed { _, wallpaper ->
        GetWallpaperEntity(
            queryKey = query ?: "",
            pageKey = getNextKey(page, endOfPaginationReached),
            prevKey = getPrevKey(page),
            tagKey = tag ?: "",
            refreshTime = System.currentTimeMillis(),
            categoryKey = categoryId ?: 0l,
            wallpaperId = wallpaper.id,
            createdAt = System.currentTimeMillis(),
            updatedAt = System.currentTimeMillis()
        )
    }

    private fun getPrevKey(page: Int) = if (page == 1) null else page - 1

    private fun getNextKey(page: Int, endOfPaginationReached: Boolean) =
        if (endOfPaginationReached) null else page + 1

    /**
     * The result is either an Int page or a MediatorResult.Success that the caller returns as is.
     */
    private suspend fun getPageKeyData(
        loadType: LoadType,
        state: PagingState<Int, WallpaperEntity>
    ): Any {
        return when (loadType) {
            LoadType.REFRESH -> {
                // Reloads the page holding the anchor: nextKey 4 gives page 3. With no key, or a
                // null nextKey, it starts at page 1.
                return getWallpaperDao.getRemoteKeyClosestToCurrentPosition(state)?.nextKey?.minus(1)
                    ?: 1
            }
            // With no first key, nothing is prepended. A null prevKey means page 1 is already
            // loaded.
            LoadType.PREPEND -> {
                getWallpaperDao.getFirstRemoteKey(state)
                    ?: return MediatorResult.Success(
                        endOfPaginationReached = getWallpaperDao.getFirstRemoteKey(state) != null
                    )
                return getWallpaperDao.getFirstRemoteKey(state)?.prevKey
                    ?: return MediatorResult.Success(
                        endOfPaginationReached = true
                    )
            }
            // With no last key, nothing is appended. A null nextKey means the last page is already
            // stored.
            LoadType.APPEND -> {
                getWallpaperDao.getLastRemoteKey(state)
                    ?: return MediatorResult.Success(
                        endOfPaginationReached = getWallpaperDao.getLastRemoteKey(state) != null
                    )
                return getWallpaperDao.getLastRemoteKey(state)?.nextKey
                    ?: return MediatorResult.Success(
                        endOfPaginationReached = true
                    )
            }
        }
    }
}
