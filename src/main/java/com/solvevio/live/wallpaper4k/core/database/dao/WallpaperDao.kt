/*
 * Declares the wallpaper reads on top of BaseDao's writes, split into suspend one-shot lists,
 * paged PagingSource queries and one blocking list call.
 */
package com.solvevio.live.wallpaper4k.core.database.dao

import androidx.paging.PagingSource
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity

interface WallpaperDao : BaseDao<WallpaperEntity> {
    suspend fun getAll(): List<WallpaperEntity>

    suspend fun findById(id: Long): WallpaperEntity?

    suspend fun getFavoriteList(): List<WallpaperEntity>

    fun getFavoriteWallpaper(): PagingSource<Int, WallpaperEntity>

    fun getWallpaperByCategoryId(categoryId: Long): PagingSource<Int, WallpaperEntity>

    fun getWallpapersByMenu(menu: String): PagingSource<Int, WallpaperEntity>

    /**
     * Not suspending, so an implementation runs the query on the caller's thread.
     */
    fun getWallpapersByMenuList(menu: String): List<WallpaperEntity>

    suspend fun getByTag(tag: String): List<WallpaperEntity>

    suspend fun toggleFavorite(wallpaperId: Long)
}
