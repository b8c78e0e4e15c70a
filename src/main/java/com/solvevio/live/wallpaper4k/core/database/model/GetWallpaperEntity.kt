/*
 * Links a wallpaper id and a category id to a filter, keyword, query order, page and index within
 * that page; both timestamps default to 0L.
 */
package com.solvevio.live.wallpaper4k.core.database.model

data class GetWallpaperEntity constructor(
    val filter: String,
    val indexInPage: Int,
    val page: Int,
    val queryOrder: String,
    val keyword: String,
    val updated: Long,
    val categoryId: Long,
    val wallpaperId: Long,
    val lastModifiedTime: Long = 0L,
    val createdTime: Long = 0L,
)
