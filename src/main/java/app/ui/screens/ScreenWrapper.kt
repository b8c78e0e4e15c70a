/*
 * Adapts a stored ProgressLayout call into a composable (Composer, Int) lambda. The titleRes,
 * modifier and mask pass through unchanged, while the flags come from changed with its lowest bit
 * forced on.
 */
package app.ui.screens

import androidx.compose.ui.Modifier
import app.compose.ComposeSupport
import androidx.compose.runtime.Composer

class ScreenWrapper(
    private val titleRes: Int,
    private val changed: Int,
    private val mask: Int,
    private val modifier: Modifier
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 1 is forced on in changed before ComposeSupport.updateChangedFlags derives the flags.
        val flags = ComposeSupport.updateChangedFlags(changed or 1)
        InitializeContinuation.ProgressLayout(titleRes, modifier, composer, flags, mask)
    }
}
