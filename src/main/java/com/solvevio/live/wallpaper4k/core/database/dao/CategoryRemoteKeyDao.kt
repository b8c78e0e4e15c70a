/*
 * Adds lookup and deletion by query string to BaseDao's writes; getAll is the only member that
 * blocks instead of suspending.
 */
package com.solvevio.live.wallpaper4k.core.database.dao

import com.solvevio.live.wallpaper4k.core.database.model.CategoryRemoteKey

interface CategoryRemoteKeyDao : BaseDao<CategoryRemoteKey> {
    suspend fun deleteAll()

    suspend fun deleteByQuery(query: String)

    fun getAll(): List<CategoryRemoteKey>

    suspend fun getByQuery(query: String): CategoryRemoteKey?
}
