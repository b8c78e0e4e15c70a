/*
 * Holds one wallpaper's listing data as an immutable value. It derives a composite key and a live
 * check, which is true only when resourceUrl ends with ".mp4". The companion builds fixed sample
 * data.
 */
package com.solvevio.live.wallpaper4k.core.model

import kotlin.random.Random

/**
 * WallpaperModel
 */
data class WallpaperModel(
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
    val isFavorite: Boolean,
    val id: Long = 0L,
    val lastModifiedTime: Long = 0L,
    val createdTime: Long = 0L,
) {

    /**
     * Joins thumbUrl, id and queryOrder with hyphens, so thumbUrl "t", id 3 and an empty
     * queryOrder give "t-3-". The same wallpaper under another queryOrder gets a distinct key.
     */
    val key get() = "$thumbUrl-$id-$queryOrder"

    /**
     * Check content if live
     */
    fun isLive() = resourceUrl.endsWith(".mp4")

    companion object {
        /**
         * Static method for our sample list
         */
        fun sampleList(): List<WallpaperModel> {
            // Builds 50 items with ids 0 to 49 and a random favorite flag. Every resourceUrl ends
            // in ".png", so isLive is false for each.
            return List(50) { index ->
                return@List WallpaperModel(
                    categoryName = "",
                    downloads = 100,
                    name = "",
                    resourceUrl = "https://wallpaper.com/resource.png",
                    thumbUrl = "https://wallpaper.com/thumb.png",
                    views = 100,
                    isFavorite = Random.nextBoolean(),
                    id = index.toLong(),
                    updated = 0L,
                    mime = "",
                    resolution = "",
                    size = "",
                    tags = "",
                    featured = 0,
                    queryOrder = "",
                    filter = "both"
                )
            }
        }
    }
}
