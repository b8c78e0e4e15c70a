package app.ui.ads

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.callbacks.ContentBoxComposable

object AdSlot {
    /**
     * While [isLoading] (an ad is being loaded or shown), a dialog with the loading box covers the
     * screen; [dismiss] says how it may be dismissed (by default it may not), and [content] runs
     * when it is.
     */
    @Composable
    fun LoadingOverlay(isLoading: Boolean, dismiss: DialogProperties?, content: () -> Unit) {
        if (isLoading) {
            Dialog(
                onDismissRequest = content,
                properties = dismiss ?: DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            ) {
                ContentBoxComposable()
            }
        }
    }
}
