/*
 * Fetches the given wallpaper by its id through the view model's repository, cast to its concrete
 * implementation.
 */
package app.home.ui

import app.wallpaper.data.WallpaperRepositoryImpl

import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import com.solvevio.live.wallpaper4k.features.home.screens.HomeViewModel

suspend fun favoriteWallpaper(
    vm: HomeViewModel,
    wallpaper: WallpaperModel,
) {
    (vm.wallpaperRepository as WallpaperRepositoryImpl).fetchWallpaper(wallpaper.id)
}
