/*
 * Declares the wallpaper page queries over GetWallpaperEntity rows: a paging source and a delete
 * for one search, a live menu view, and a bulk read and delete. getByQuery and deleteBy take the
 * same four keys, but in different parameter orders.
 */
package com.solvevio.live.wallpaper4k.core.database.dao

import androidx.paging.PagingSource
import com.solvevio.live.wallpaper4k.core.database.model.GetWallpaperEntity
import com.solvevio.live.wallpaper4k.core.database.model.MenuWithWallpapersView
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity
import kotlinx.coroutines.flow.Flow

interface GetWallpaperDao : BaseDao<GetWallpaperEntity> {
    fun getByQuery(queryOrder: String, categoryId: Long, filter: String, keyword: String): PagingSource<Int, WallpaperEntity>

    fun getMenuWithWallpapersView(): Flow<List<MenuWithWallpapersView>>

    suspend fun getAll(): List<GetWallpaperEntity>

    suspend fun deleteBy(queryOrder: String, filter: String, categoryId: Long, keyword: String)

    suspend fun deleteAll()
}
