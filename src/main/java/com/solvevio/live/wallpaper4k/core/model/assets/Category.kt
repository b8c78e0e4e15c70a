/*
 * Holds category fields; each is nullable, so absent values stay null.
 */
package com.solvevio.live.wallpaper4k.core.model.assets

data class Category(
    val id: Long?,
    val name: String?,
    val thumbUrl: String?,
    val totalWallpaper: Int?,
    val updated: Long?
)
