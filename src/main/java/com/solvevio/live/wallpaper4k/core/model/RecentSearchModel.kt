/*
 * One remembered search phrase with its result count, update time and type.
 */
package com.solvevio.live.wallpaper4k.core.model

data class RecentSearchModel(
    val searchPhrase: String,
    val totalResult: Int,
    val updated: Long,
    val type: Int
)
