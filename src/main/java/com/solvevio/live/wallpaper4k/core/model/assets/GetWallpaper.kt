/*
 * Carries a wallpaper's category, filter, page and index in page, order, update time and id. Gson
 * maps each field by its SerializedName, so categoryId is read from "category_id".
 */
package com.solvevio.live.wallpaper4k.core.model.assets

import com.google.gson.annotations.SerializedName

data class GetWallpaper(
    @SerializedName("category_id")
    val categoryId: Long,
    @SerializedName("filter")
    val filter: String,
    @SerializedName("index_in_page")
    val indexInPage: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("queryOrder")
    val queryOrder: String,
    @SerializedName("updated")
    val updated: Long,
    @SerializedName("wallpaper_id")
    val wallpaperId: Long
)
