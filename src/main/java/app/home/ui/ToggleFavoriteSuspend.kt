/*
 * Calls fetchWallpaper on the favourites view model's repository with the wallpaper's id.
 */
package app.home.ui

import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import com.solvevio.live.wallpaper4k.features.home.screens.FavoriteViewModel

/**
 * Suspends until fetchWallpaper returns, and discards the result.
 */
suspend fun ToggleFavoriteSuspend(viewModel: FavoriteViewModel, wallpaper: WallpaperModel) {
    viewModel.wallpaperRepository.fetchWallpaper(wallpaper.id)
}
