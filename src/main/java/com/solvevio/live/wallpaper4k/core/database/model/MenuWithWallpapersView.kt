/*
 * Combines one wallpaper's display fields with a category name and the filter and query order it
 * is listed under.
 */
package com.solvevio.live.wallpaper4k.core.database.model

/**
 * For example, thumbUrl t.jpg, id 5 and queryOrder new give the key t.jpg-5-new, so the same
 * wallpaper gets a different key under each query order.
 */
data class MenuWithWallpapersView(
    val categoryName: String,
    val downloads: Int,
    val featured: Int,
    val mime: String,
    val name: String,
    val resolution: String,
    val resourceUrl: String,
    val size: String,
    val tags: String,
    val thumbUrl: String,
    val updated: Long,
    val views: Int,
    val filter: String,
    val queryOrder: String,
    val id: Long = 0,
    val lastModifiedTime: Long = 0,
    val createdTime: Long = 0,
) {

    /**
     * Key built from the thumbnail URL, the id and the query order.
     * */
    val key: String
        get() = "$thumbUrl-$id-$queryOrder"
}
