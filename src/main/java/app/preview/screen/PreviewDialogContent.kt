/*
 * Composable body that shows AnimatedActionContent for the given resource id and dismiss callback
 * inside AnimatedVisibility, visible only while isLive is false; it does nothing once Compose's
 * usual skip check passes.
 */
package app.preview.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.ui2.AnimatedActionContent

internal class PreviewDialogContent(
    private val resId: Int,
    private val onDismiss: () -> Unit,
    private val isLive: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The content lambda is wrapped with composableLambda under a fixed key so Compose can
            // track it across recompositions.
            AnimatedVisibility(
                !isLive,
                null,
                null,
                null,
                null,
                composableLambda(composer, -1066494243, true, AnimatedActionContent(resId, 1, onDismiss)),
                composer,
                196608,
                30
            )
        }
    }
}
