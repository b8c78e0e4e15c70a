/*
 * A composable holder that captures six arguments at construction. On each invocation, it passes
 * them unchanged and in the same order to PermissionExplanation.
 */
package app.wallpaper.grid

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.PermissionExplanation

internal class ThumbnailCardComposable(
    private val selected: Boolean,
    private val enabled: Boolean,
    private val title: String,
    private val subtitle: String,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        PermissionExplanation(
            selected,
            enabled,
            title,
            subtitle,
            onClick,
            modifier,
        )
    }
}
