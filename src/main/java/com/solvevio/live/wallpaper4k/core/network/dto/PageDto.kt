/*
 * Holds a non-null list of items and a totalItems count; T cannot be nullable.
 */
package com.solvevio.live.wallpaper4k.core.network.dto

data class PageDto<out T : Any>(
    val data: List<T>,
    val totalItems: Int
)
