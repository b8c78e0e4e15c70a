/*
 * Room entity for the wallpaper table, storing a wallpaper's metadata, URLs and favorite flag, and
 * supplying the id and timestamp fields that BaseEntity requires.
 */
package com.solvevio.live.wallpaper4k.core.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id left at 0 lets Room generate a new key on insert; the timestamps also default to 0.
 */
@Entity(tableName = "wallpaper")
data class WallpaperEntity(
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

    val isFavorite: Boolean,
    @PrimaryKey(autoGenerate = true)
    override val id: Long = 0,
    override val lastModifiedTime: Long = 0,
    override val createdTime: Long = 0,
) : BaseEntity
