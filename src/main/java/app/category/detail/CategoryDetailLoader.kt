/*
 * Fetches one wallpaper by its id through the view model's repository, so it must run inside a
 * coroutine.
 */
package app.category.detail

import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import com.solvevio.live.wallpaper4k.features.category.CategoryDetailViewModel

class CategoryDetailLoader(
    private val viewModel: CategoryDetailViewModel,
    private val wallpaper: WallpaperModel,
) {
    suspend fun run() {
        viewModel.wallpaperRepository.fetchWallpaper(wallpaper.id)
    }
}
