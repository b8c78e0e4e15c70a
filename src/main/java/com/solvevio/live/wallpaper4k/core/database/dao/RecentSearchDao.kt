package com.solvevio.live.wallpaper4k.core.database.dao

import com.solvevio.live.wallpaper4k.core.database.model.RecentSearchEntity
import kotlinx.coroutines.flow.Flow

interface RecentSearchDao : BaseDao<RecentSearchEntity> {

    fun getAllRecentSearches(): Flow<List<RecentSearchEntity>>

    suspend fun removeByKeyword(keyword: String)

    suspend fun removeAll()

    suspend fun getAll(): List<RecentSearchEntity>
}
