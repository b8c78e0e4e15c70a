/*
 * Persists one fetched wallpaper page for the mediator it extends, reading that mediator's query,
 * tag, author, sort and category fields. It upserts the wallpapers, writes the remote key with the
 * next page and total, then inserts one list-position row per DTO so the page keeps its server
 * order.
 */
package app.paging

import com.solvevio.live.wallpaper4k.core.database.model.GetWallpaperEntity
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperRemoteKey
import com.solvevio.live.wallpaper4k.core.network.dto.PageDto
import com.solvevio.live.wallpaper4k.core.network.dto.WallpaperDto

internal suspend fun WallpaperRemoteMediator.insertWallpaperPage(
    wallpapers: List<WallpaperEntity>,
    dtos: List<WallpaperDto>,
    page: Int,
    pageDto: PageDto<*>?,
) {
    wallpaperDao.upsertAll(items = wallpapers)
    // The copy replaces the DTO's own index and page with the list index and the requested page,
    // so the third DTO of page 2 gets indexInPage 2 and page 2; null fields fall back to empty
    // strings or 0.
    val favoriteEntities = dtos.mapIndexed { index, dto ->
        GetWallpaperEntity(
            filter = author.orEmpty(),
            indexInPage = dto.indexInPage ?: 0,
            page = dto.page ?: 0,
            queryOrder = tag.orEmpty(),
            keyword = query.orEmpty(),
            updated = dto.updated?.toLongOrNull() ?: 0,
            categoryId = categoryId ?: 0,
            wallpaperId = dto.id ?: 0,
            createdTime = System.currentTimeMillis(),
            lastModifiedTime = System.currentTimeMillis()
        ).copy(indexInPage = index, page = page)
    }
    wallpaperRemoteKeyDao.upsert(
        WallpaperRemoteKey(
            keyword = query.orEmpty(),
            menu = tag.orEmpty(),
            categoryId = categoryId ?: 0,
            filter = author.orEmpty(),
            sort = sort.orEmpty(),
            nextPage = page + 1,
            total = pageDto?.totalItems ?: 0,
            refreshTime = System.currentTimeMillis()
        )
    )
    getWallpaperDao.insertAll(items = favoriteEntities)
}
