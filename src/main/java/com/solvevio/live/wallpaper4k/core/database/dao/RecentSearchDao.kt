package com.solvevio.live.wallpaper4k.core.database.dao

import com.solvevio.live.wallpaper4k.core.database.model.RecentSearchEntity
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

interface RecentSearchDao : BaseDao<RecentSearchEntity> {

    fun getAllRecentSearches(): Flow<List<RecentSearchEntity>>

    suspend fun removeByKeyword(keyword: String)

    suspend fun removeAll()

    suspend fun getAll(): List<RecentSearchEntity>

    /**
     * The ids of the wallpapers stored for a search, in the order of its pages (sort names that
     * order): the keyword, menu and category as the wallpaper pages keep them; an empty filter
     * takes every filter.
     */
    fun getByQueryFlow(keyword: String, queryOrder: String, categoryId: Long, filter: String, sort: String): Flow<List<Long>>
}

/** getByQueryFlow on [db]; it emits again whenever the stored pages change. */
internal fun searchResultIds(db: RoomDatabase, keyword: String, queryOrder: String, categoryId: Long, filter: String): Flow<List<Long>> =
    CoroutinesRoom.createFlow(db, false, arrayOf("wallpaper_menu"), Callable {
        val query = SimpleSQLiteQuery(
            "SELECT wallpaperId FROM wallpaper_menu WHERE keyword = ? AND queryOrder = ? AND categoryId = ? AND (? = '' OR filter = ?) ORDER BY page, indexInPage",
            arrayOf(keyword, queryOrder, categoryId, filter, filter),
        )
        db.query(query).use { cursor -> List(cursor.count) { cursor.moveToPosition(it); cursor.getLong(0) } }
    })
