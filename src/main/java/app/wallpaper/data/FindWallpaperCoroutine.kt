/*
 * Looks up one wallpaper entity by id through the repository's DAO and converts it with asModel.
 * An id with no entity yields null rather than an error.
 */
package app.wallpaper.data

import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import com.solvevio.live.wallpaper4k.core.model.asModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Finds a wallpaper by id, as the block WallpaperRepositoryImpl runs on its dispatcher. */
class FindWallpaperCoroutine(
    private val repository: WallpaperRepositoryImpl,
    private val wallpaperId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> WallpaperModel? {
    /**
     * The scope argument is not used; only the repository and id captured at construction matter.
     */
    override suspend fun invoke(scope: CoroutineScope) = find(repository, wallpaperId)
}

private suspend fun find(this_WallpaperRepositoryImpl: WallpaperRepositoryImpl, wallpaperId: Long): WallpaperModel? {
    val entity = this_WallpaperRepositoryImpl.wallpaperDao.findById(wallpaperId)
    return entity?.let { wallpaperEntity ->
        wallpaperEntity.asModel()
    }
}
