/*
 * Holds one category record, keeping updated as a raw, unparsed String.
 */
package com.solvevio.live.wallpaper4k.core.network.dto

data class CategoryDto(
    val id: Long?,
    val name: String?,
    val thumbUrl: String?,
    val totalWallpaper: Int?,
    val updated: String?,
)
