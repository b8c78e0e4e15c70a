/*
 * Room entity holding one recent_search row per search phrase, with its result count, update time
 * and type.
 */
package com.solvevio.live.wallpaper4k.core.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "recent_search")
data class RecentSearchEntity(
    @PrimaryKey
    val searchPhrase: String,
    val totalResult: Int,
    val updated: Long,
    val type: Int,
) {
    /**
     * Allowed type values; since the phrase alone is the key, one phrase cannot be stored under
     * both.
     */
    companion object {
        const val TYPE_WALLPAPER = 0
        const val TYPE_CATEGORY = 1
    }
}
