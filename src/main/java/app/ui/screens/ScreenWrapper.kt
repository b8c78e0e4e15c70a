package app.ui.screens

import app.compose.ComposeSupport
import androidx.compose.runtime.Composer

import app.util.flow.q_2

class ScreenWrapper(
    private val titleRes: Int,
    private val changed: Int,
    private val mask: Int,
    private val modifier: q_2
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 1 is forced on in changed before ComposeSupport.updateChangedFlags derives the flags.
        val flags = ComposeSupport.updateChangedFlags(changed or 1)
        InitializeContinuation.ProgressLayout(titleRes, modifier, composer, flags, mask)
    }
}
