/*
 * One restart class serves both calls: it keeps their arguments in shared untyped fields and casts
 * them back on invoke. Each public constructor fixes the kind and maps its arguments to fields:
 * kind 0 keeps the G.u_2 target and the WallpaperModel, while kind 1 stores onPrimary in target
 * and onSecondary in model. Both kinds replay the stored flags with the low bit set and ignore the
 * incoming changed value.
 */
package app.preview.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.UiHelpers
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel

/**
 * Restart block shared by two composables: kind 0 re-runs the wallpaper preview,
 * kind 1 re-runs the preview controls.
 */
internal class WallpaperPreviewLambda private constructor(
    private val kind: Int,
    private val target: Any,
    private val modifier: Modifier,
    private val model: Any,
    private val isLive: Boolean,
    private val changed: Int,
    private val changedDefault: Int,
) : (Composer, Int) -> Unit {

    constructor(
        target: G.u_2,
        modifier: Modifier,
        model: WallpaperModel,
        isLive: Boolean,
        changed: Int,
        changedDefault: Int,
    ) : this(0, target, modifier, model, isLive, changed, changedDefault)

    constructor(
        isLive: Boolean,
        onPrimary: () -> Unit,
        onSecondary: () -> Unit,
        modifier: Modifier,
        changed: Int,
        changedDefault: Int,
    ) : this(1, onPrimary, modifier, onSecondary, isLive, changed, changedDefault)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed1: Int) {
        // Any kind other than 0 takes the controls branch. The casts hold because the private
        // constructor is reached only through the two public ones, and each of them pairs its kind
        // with matching field types.
        when (kind) {
            0 -> UiHelpers.WallpaperPreview(
                target as G.u_2,
                modifier,
                model as WallpaperModel,
                isLive,
                composer, updateChangedFlags(changed or 1), changedDefault
            )
            else -> UiHelpers.PreviewControls(
                isLive,
                target as () -> Unit,
                model as () -> Unit,
                modifier,
                composer, updateChangedFlags(changed or 1), changedDefault
            )
        }
    }
}
