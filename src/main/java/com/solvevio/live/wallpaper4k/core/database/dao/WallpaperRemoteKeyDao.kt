package com.solvevio.live.wallpaper4k.core.database.dao

import com.solvevio.live.wallpaper4k.core.database.model.WallpaperRemoteKey

/**
 * Remote paging keys of the wallpaper lists, one per filter set: the query is kept in keyword,
 * the tag in menu and the author in filter.
 */
interface WallpaperRemoteKeyDao : BaseDao<WallpaperRemoteKey> {
    suspend fun getByQuery(query: String, tag: String, categoryId: Long, author: String, sort: String): WallpaperRemoteKey?

    suspend fun deleteByQuery(query: String, tag: String, categoryId: Long, author: String, sort: String)

    suspend fun deleteAll()
}
