/*
 * Pairs a sort value with a next page number and a refresh time.
 */
package com.solvevio.live.wallpaper4k.core.database.model

data class CategoryRemoteKey(
    val sort: String,
    val nextPage: Int,
    val refreshTime: Long,
)
