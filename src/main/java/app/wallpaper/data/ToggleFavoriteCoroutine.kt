package app.wallpaper.data

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Toggles a wallpaper's favourite flag, as the block WallpaperRepositoryImpl runs on its dispatcher. */
class ToggleFavoriteCoroutine(
    private val repository: WallpaperRepositoryImpl,
    private val wallpaperId: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = toggle(repository, wallpaperId)
}

private suspend fun toggle(
    this_WallpaperRepositoryImpl: WallpaperRepositoryImpl,
    wallpaperId: Long
) {
    // The flip is left to the DAO; no state is read here first.
    this_WallpaperRepositoryImpl.wallpaperDao.toggleFavorite(wallpaperId)
}
