package app.mapper

import com.solvevio.live.wallpaper4k.core.database.model.CategoryEntity
import com.solvevio.live.wallpaper4k.core.network.dto.CategoryDto

/**
 * A category from the API as a row of the local table; missing fields become empty or 0, and
 * updated is read as epoch milliseconds (0 when it is not a number).
 */
fun CategoryDto.toCategoryEntity() = CategoryEntity(
    name.orEmpty(),
    thumbUrl.orEmpty(),
    totalWallpaper ?: 0,
    updated?.toLongOrNull() ?: 0L,
    id ?: 0L,
    System.currentTimeMillis(),
    System.currentTimeMillis(),
)
