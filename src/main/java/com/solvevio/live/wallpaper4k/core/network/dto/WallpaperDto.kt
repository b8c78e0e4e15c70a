package com.solvevio.live.wallpaper4k.core.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Dto object define json format
 */
data class WallpaperDto(
    val categoryName: String?,
    @SerializedName("category_id")
    val categoryId: Int?,
    val downloads: Int?,
    val featured: Int?,
    val id: Long?,
    val mime: Mime?,
    val name: String?,
    val resolution: String?,
    val resourceUrl: String?,
    val size: String?,
    val tags: String?,
    val thumbUrl: String?,
    val updated: String?,
    val views: Int?,

    @SerializedName("index_in_page")
    val indexInPage: Int?,
    val page: Int?
)
