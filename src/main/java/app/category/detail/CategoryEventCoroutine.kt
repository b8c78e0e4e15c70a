/*
 * Handles a tap on a wallpaper. It shows a banner ad when an ad controller is present, then
 * reports preview arguments for the tapped wallpaper and its category.
 */
package app.category.detail

import ads.AdController
import app.navigation.routes.PreviewArgs
import com.solvevio.live.wallpaper4k.core.model.CategoryModel
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel

class CategoryEventCoroutine(
    private val repository: AdController?,
    private val onEvent: (PreviewArgs) -> Unit,
    private val wallpaper: WallpaperModel,
    private val category: CategoryModel,
    private val origin: Int,
) {
    /**
     * `onEvent` runs only after `showBannerAd` returns, and `origin` becomes the preview's initial
     * page.
     */
    suspend fun run() {
        if (repository != null) {
            repository.showBannerAd()
        }
        onEvent(
            PreviewArgs(
                wallpaperId = wallpaper.id,
                initialPage = origin,
                type = "category",
                categoryId = category.id,
            )
        )
    }
}
