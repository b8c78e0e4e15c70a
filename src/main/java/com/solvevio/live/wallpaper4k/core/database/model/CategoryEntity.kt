/*
 * Holds one category's name, thumbnail URL, wallpaper count and update time; the id and both
 * timestamps default to 0L.
 */
package com.solvevio.live.wallpaper4k.core.database.model

data class CategoryEntity constructor(
    val name: String,
    val thumbUrl: String,
    val totalWallpaper: Int,
    val updated: Long,
    override val id: Long = 0L,
    override val lastModifiedTime: Long = 0L,
    override val createdTime: Long = 0L,
) : BaseEntity
