/*
 * A shared wallpaper callback that ignores the wallpaper passed to it.
 */
package app.wallpaper.grid

import com.solvevio.live.wallpaper4k.core.model.WallpaperModel

internal object NoOpWallpaperAction : (WallpaperModel) -> Unit {
    override fun invoke(wallpaper: WallpaperModel) = Unit
}
