package app.category.detail

import com.solvevio.live.wallpaper4k.core.model.WallpaperModel

/**
 * Accepts any wallpaper and does nothing, for places that need a handler.
 */
object NoOpWallpaperHandler : (WallpaperModel) -> Unit {
    override fun invoke(model: WallpaperModel) {
    }
}
