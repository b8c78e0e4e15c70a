/*
 * Wallpaper handler whose invoke does nothing with the model it receives.
 */
package app.category.detail

import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import functions.ContentFunction1

object NoOpWallpaperHandler : ContentFunction1<WallpaperModel> {
    override fun invoke(model: WallpaperModel) {
    }
}
