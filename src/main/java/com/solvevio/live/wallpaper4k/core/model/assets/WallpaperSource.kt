/*
 * Holds one wallpaper's descriptive fields, with every field nullable so absent values stay
 * representable.
 */
package com.solvevio.live.wallpaper4k.core.model.assets

/**
 * Unlike WallpaperDto, mime here is a plain String, updated a Long, and id an Int.
 */
data class WallpaperSource(
    val categoryName: String?,
    val downloads: Int?,
    val featured: Int?,
    val id: Int?,
    val mime: String?,
    val name: String?,
    val resolution: String?,
    val resourceUrl: String?,
    val size: String?,
    val tags: String?,
    val thumbUrl: String?,
    val updated: Long?,
    val views: Int?
)
