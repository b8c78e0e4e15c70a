/*
 * Binds one wallpaper to onSelect, so a callback that takes no arguments can deliver that
 * wallpaper each time it runs.
 */
package app.wallpaper.grid

import com.solvevio.live.wallpaper4k.core.model.WallpaperModel

internal class WallpaperSelectAction(
    private val onSelect: (WallpaperModel) -> Unit,
    private val model: WallpaperModel,
    private val variant: Int,
) : Function0<Unit> {

    override fun invoke() {
        onSelect(model)
    }
}
