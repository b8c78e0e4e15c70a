/*
 * Provides a handler for WallpaperModel values that ignores its input.
 */
package app.home.ui

import com.solvevio.live.wallpaper4k.core.model.WallpaperModel

object IgnoreWallpaperLambda : (WallpaperModel) -> Unit {
    override fun invoke(p1: WallpaperModel) {
        // no-op
    }
}
