/*
 * Adds category reads and deletes to BaseDao's writes: suspending full and tag-filtered lists, a
 * PagingSource, a Flow for one id, and removeAllCategories, the only member that blocks.
 */
package com.solvevio.live.wallpaper4k.core.database.dao

import androidx.paging.PagingSource
import com.solvevio.live.wallpaper4k.core.database.model.CategoryEntity
import kotlinx.coroutines.flow.Flow

interface CategoryDao : BaseDao<CategoryEntity> {
    suspend fun deleteAll()

    suspend fun getAll(): List<CategoryEntity>

    suspend fun getByTag(tag: String): List<CategoryEntity>

    fun getCategories(): PagingSource<Int, CategoryEntity>

    fun getCategoryById(categoryId: Long): Flow<CategoryEntity?>

    fun removeAllCategories()
}
