package com.solvevio.live.wallpaper4k.core.database.model

import androidx.room.Entity
import androidx.room.Index

/**
 * The unique index allows only one row per keyword and categoryId pair.
 */
@Entity(tableName = "wallpaper_remote_key", indices = [Index(value = ["keyword", "categoryId"], unique = true)])
data class WallpaperRemoteKey(
    val keyword: String,
    val menu: String,
    val categoryId: Long,
    val filter: String,
    val sort: String,
    val nextPage: Int,
    val total: Int,
    val refreshTime: Long,
)
