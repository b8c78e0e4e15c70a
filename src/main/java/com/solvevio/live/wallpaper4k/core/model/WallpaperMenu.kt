/*
 * A wallpaper menu entry made of a numeric id, a title and a query-order string.
 */
package com.solvevio.live.wallpaper4k.core.model

data class WallpaperMenu(
    val id: Int,
    val title: String,
    val queryOrder: String
)
