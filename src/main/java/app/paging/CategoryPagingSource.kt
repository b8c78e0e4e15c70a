/*
 * Loads one page of categories matching a keyword from the wallpaper service, and falls back to
 * the local category table when the request fails for any reason other than an unresolvable host.
 * Each loaded page is written back into the category table, and a recent-search row records the
 * keyword with its total count. A non-empty page also posts that total through the bus. Paging
 * only moves forward: prevKey is always null and every refresh or prepend loads page 1.
 */
package app.paging

import bus.BusPublisher
import androidx.paging.PagingSource
import androidx.paging.PagingState
import bus.BusProvider
import com.solvevio.live.wallpaper4k.core.database.FallbackDatabaseHandler
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryDao
import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao
import com.solvevio.live.wallpaper4k.core.database.model.CategoryEntity
import com.solvevio.live.wallpaper4k.core.database.model.RecentSearchEntity
import com.solvevio.live.wallpaper4k.core.model.CategoryModel
import com.solvevio.live.wallpaper4k.core.model.GetCategoryRequest
import com.solvevio.live.wallpaper4k.core.model.asModel
import com.solvevio.live.wallpaper4k.core.network.service.WallpaperService
import app.mapper.toCategoryEntity
import java.net.UnknownHostException

class CategoryPagingSource(
    private val wallpaperService: WallpaperService,
    private val recentSearchDao: RecentSearchDao,
    private val busService: BusProvider,
    private val categoryDao: CategoryDao,
    private val keyword: String,
    private val pageSize: Int,
    private val fallbackDatabaseHandler: FallbackDatabaseHandler
) : PagingSource<Int, CategoryModel>() {
    /**
     * Returning null means a refresh never resumes from the current position.
     */
    override fun getRefreshKey(state: PagingState<Int, CategoryModel>): Int? = null
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CategoryModel> {
        val page = when (params) {
            is LoadParams.Prepend,
            is LoadParams.Refresh -> 1
            else -> params.key ?: return LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null
            )
        }
        val request = GetCategoryRequest(
            page = page,
            limit = pageSize,
            keyword = keyword
        )
        val result = runCatching {
            wallpaperService.getCategories(request.asFieldMap())
        }
        val exception = result.exceptionOrNull()
        when (exception) {
            is UnknownHostException -> {
                return LoadResult.Error(exception)
            }
            else -> {
                if (exception != null)
                    fallbackDatabaseHandler.useDefault()
            }
        }
        val response = result.getOrNull()
        // Categories with no wallpapers are dropped only from network results. The cached lookup
        // removes every space from the keyword, so "dark sky" is looked up as "darksky".
        val content: List<CategoryEntity> = when (exception) {
            null ->
                response?.data?.map {
                    it.toCategoryEntity()
                }?.filter { it.totalWallpaper > 0 } ?: emptyList()
            else -> categoryDao.getByTag(keyword.replace(" ", ""))
        }
        // Despite its name, this is true when the response has no data, and that stops paging. The
        // check uses the raw response rather than the filtered list, so a page whose items were
        // all filtered out still returns nextKey page + 1. On fallback the response is null, so
        // paging stops after the cached rows.
        val hasNext = response?.data.isNullOrEmpty()
        val totalData = when (exception) {
            // On success the total is the server's totalItems. On fallback it is only the number
            // of cached rows found.
            null -> response?.totalItems ?: 0
            else -> content.count()
        }
        with(categoryDao) {
            // Fallback rows are inserted again as well. The recent-search row is upserted on every
            // load, including empty pages.
            insertAll(content)
            val recentSearchEntity = RecentSearchEntity(
                searchPhrase = keyword,
                totalResult = totalData,
                updated = System.currentTimeMillis(),
                type = RecentSearchEntity.TYPE_CATEGORY
            )
            recentSearchDao.upsert(recentSearchEntity)
        }
        // The cast requires busService to be a BusPublisher, otherwise this throws
        // ClassCastException.
        if (content.isNotEmpty())
            (busService as BusPublisher).categoryCount.postValue(totalData)
        return LoadResult.Page(
            data = content.map {
                it.asModel()
            },
            prevKey = null,
            nextKey = if (hasNext) null else page + 1
        )
    }
}
