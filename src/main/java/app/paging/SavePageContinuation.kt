/*
 * Stores a complete result set for one query in a single call: it inserts the rows, records the
 * search with their count, and writes a remote key whose next page is -1, so a later APPEND in
 * load stops at once.
 */
package app.paging

import com.solvevio.live.wallpaper4k.core.database.model.RecentSearchEntity
import com.solvevio.live.wallpaper4k.core.database.model.GetWallpaperEntity
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperRemoteKey

internal suspend fun WallpaperRemoteMediator.savePages(
    entities: List<GetWallpaperEntity>,
    query: String,
) {
    // The search total and the key total both use entities.size, so an empty list records 0.
    getWallpaperDao.insertAll(entities)
    recentSearchDao.upsert(
        RecentSearchEntity(
            searchPhrase = query,
            totalResult = entities.size,
            updated = System.currentTimeMillis(),
            type = RecentSearchEntity.TYPE_WALLPAPER,
        )
    )
    // No further pages: everything for this query is stored at once
    wallpaperRemoteKeyDao.upsert(
        WallpaperRemoteKey(
            query,
            tag.orEmpty(),
            categoryId ?: 0,
            author.orEmpty(),
            sort.orEmpty(),
            -1,
            entities.size,
            System.currentTimeMillis(),
        )
    )
}
