/*
 * Fetches one page of wallpapers from the remote service for the mediator's current query, tag,
 * category, author and sort, and stores it locally. One remote key row per filter combination
 * holds the next page number, and -1 marks that no page follows. REFRESH clears the cached rows
 * and that key and restarts at page 1, while APPEND continues from the stored next page. Failures
 * other than UnknownHostException switch to default data and report that pagination has ended.
 */
package app.paging

import androidx.paging.LoadType
import androidx.paging.RemoteMediator
import com.solvevio.live.wallpaper4k.core.database.model.RecentSearchEntity
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity
import com.solvevio.live.wallpaper4k.core.model.GetWallpaperRequest
import java.net.UnknownHostException
import timber.log.Timber

internal suspend fun WallpaperRemoteMediator.load(loadType: LoadType): RemoteMediator.MediatorResult {
    // The key is read before REFRESH deletes anything. Null filters become empty strings and a
    // null category becomes 0, so they match the values that were stored.
    val entity = wallpaperRemoteKeyDao.getByQuery(
        query = query.orEmpty(),
        tag = tag.orEmpty(),
        categoryId = categoryId ?: 0,
        author = author.orEmpty(),
        sort = sort.orEmpty(),
    )
    val page = when (loadType) {
        LoadType.REFRESH -> {
            getWallpaperDao.deleteBy(
                tag.orEmpty(),
                author.orEmpty(),
                categoryId ?: 0,
                query.orEmpty(),
            )
            wallpaperRemoteKeyDao.deleteByQuery(
                query = query.orEmpty(),
                tag = tag.orEmpty(),
                categoryId = categoryId ?: 0,
                author = author.orEmpty(),
                sort = sort.orEmpty(),
            )
            1
        }
        // PREPEND ends as soon as any key exists. With no key, it goes on to fetch page 1.
        LoadType.PREPEND -> {
            if (entity != null) {
                return RemoteMediator.MediatorResult.Success(endOfPaginationReached = true)
            }
            1
        }
        LoadType.APPEND -> {
            val nextPage = entity?.nextPage
            // A missing key or -1 means no page follows, for example after savePages has stored a
            // whole result set.
            if (nextPage != null && nextPage != -1) {
                nextPage
            } else {
                return RemoteMediator.MediatorResult.Success(endOfPaginationReached = true)
            }
        }
    }
    val fields = GetWallpaperRequest(
        page = page,
        limit = pageSize,
        keyword = query,
        menu = tag,
        categoryId = categoryId,
        filter = author,
        sort = sort,
    ).asFieldMap()
    Timber.d("$fields $loadType")
    // Every branch in onFailure returns from load, so getOrNull is reached only on success.
    // UnknownHostException gives Error, while any other failure still reports Success.
    val remote = runCatching { service.getWallpapers(fields) }
        .onFailure { throwable ->
            if (throwable is UnknownHostException) return RemoteMediator.MediatorResult.Error(throwable)
            // Any other failure falls back to the default data set
            val currentQuery = query
            // The default data is used in both cases. Only a non-empty query is also passed to
            // cacheWallpapersByTag.
            if (currentQuery.isNullOrEmpty()) {
                fallbackHandler.useDefault()
                return RemoteMediator.MediatorResult.Success(endOfPaginationReached = true)
            }

            fallbackHandler.useDefault()
            cacheWallpapersByTag(currentQuery)
            return RemoteMediator.MediatorResult.Success(endOfPaginationReached = true)
        }
        .getOrNull()
    val data = remote?.data.orEmpty()
    if (data.isNotEmpty()) {
        // Null DTO fields fall back to empty strings or 0, isFavorite starts false, and both
        // timestamps take the current time.
        val wallpapers = data.map { dto ->
            WallpaperEntity(
                dto.categoryName.orEmpty(),
                dto.downloads ?: 0,
                dto.featured ?: 0,
                dto.mime.toString(),
                dto.name.orEmpty(),
                dto.resolution.orEmpty(),
                dto.resourceUrl.orEmpty(),
                dto.size.orEmpty(),
                dto.tags.orEmpty(),
                dto.thumbUrl.orEmpty(),
                dto.updated?.toLongOrNull() ?: 0L,
                dto.views ?: 0,
                false,
                dto.id ?: 0L,
                System.currentTimeMillis(),
                System.currentTimeMillis(),
            )
        }.map { entity ->
            // Keep the favourite flag of wallpapers already stored locally
            val old = wallpaperDao.findById(entity.id)
            // This makes one findById call per item before the transaction, so a 20-item page
            // means 20 lookups.
            entity.copy(isFavorite = old?.isFavorite == true)
        }
        wallpaperDao.withTransaction {
            // The wallpapers, the page's menu rows (what the paging source reads back, in the API's
            // order) and the key with the next page and the reported total.
            insertWallpaperPage(wallpapers, data, page, remote)
        }
        // The recent-search row stores totalItems, or 0 when the response omits it.
        query?.let {
            recentSearchDao.upsert(RecentSearchEntity(it, remote?.totalItems ?: 0, System.currentTimeMillis(), RecentSearchEntity.TYPE_WALLPAPER))
        }
    }
    // An empty page stores nothing and ends pagination. A page of 0 items returns
    // endOfPaginationReached true.
    return RemoteMediator.MediatorResult.Success(endOfPaginationReached = data.isEmpty())
}
