/*
 * A composable holder that renders EmptyStateView when variant is 0 and ConfirmDialog for any
 * other value. Both receive the same modifier, onSelect and onRetry.
 */
package app.wallpaper.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.EmptyStateView
import app.compose2.ConfirmDialog

internal class ScreenContentComposable(
    private val modifier: Modifier,
    private val onSelect: () -> Unit,
    private val onRetry: () -> Unit,
    private val variant: Int,
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> EmptyStateView(modifier, onSelect, onRetry)
            else -> ConfirmDialog(modifier, onSelect, onRetry)
        }
    }
}
