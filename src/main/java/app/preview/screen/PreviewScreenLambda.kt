/*
 * Holds every argument of one UiHelpers.WallpaperScreen call so the call can be replayed unchanged
 * when Compose restarts that scope. Invoking it ignores the incoming changed value and instead
 * passes the stored flags through updateChangedFlags.
 */
package app.preview.screen

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.UiHelpers
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel

/**
 * Restart block of the wallpaper screen composable.
 */
internal class PreviewScreenLambda(
    private val model: WallpaperModel,
    private val isLive: Boolean,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val onPreviewChanged: (WallpaperModel) -> Unit,
    private val onFavorite: (WallpaperModel) -> Unit,
    private val onSetWallpaper: (WallpaperModel) -> Unit,
    private val padding: WindowInsets,
    private val enabled: Boolean,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    /**
     * Setting the low bit of the stored flags follows the Compose restart convention that makes
     * the replayed call run rather than skip.
     */
    override fun invoke(composer: Composer, changed: Int) {
        UiHelpers.WallpaperScreen(
            model, isLive, onPrimaryAction, onSecondaryAction, onPreviewChanged,
            onFavorite, onSetWallpaper, padding,
            enabled, composer, updateChangedFlags(flags or 1)
        )
    }
}
