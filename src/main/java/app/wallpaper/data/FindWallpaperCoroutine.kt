package app.wallpaper.data

import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import com.solvevio.live.wallpaper4k.core.model.asModel

private suspend fun find(this_WallpaperRepositoryImpl: WallpaperRepositoryImpl, wallpaperId: Long): WallpaperModel? {
    val entity = this_WallpaperRepositoryImpl.wallpaperDao.findById(wallpaperId)
    // A missing id yields null; only a found entity is converted.
    return entity?.let { wallpaperEntity ->
        wallpaperEntity.asModel()
    }
}
