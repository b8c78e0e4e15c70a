package com.solvevio.live.wallpaper4k.core.database.model

import androidx.room.Entity
import androidx.room.Index

/**
 * The primary key allows one row per keyword, menu, categoryId, filter and sort.
 */
@Entity(tableName = "remote_keys", primaryKeys = ["keyword", "menu", "categoryId", "filter", "sort"])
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
