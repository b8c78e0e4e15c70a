/*
 * Draws one of four icon buttons that call `content` when tapped, or a top app bar, and `kind`
 * picks which. The bar builds this class again with kind 3 for its navigation icon. Its back
 * button and a standalone kind-3 button therefore look the same and fire the same `content`
 * callback.
 */
package app.category.detail

import app.category.detail.ComposableSingletons
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import app.ui.common.ThemeSingletons
import app.ui.components.ColoredIconButton
import app.ui.support.SupportSingletons
import app.theme.LocalAppColors
import app.ui.transition.TransitionSingletons

// Icon button or top bar content; `kind` selects which one is drawn.
class CategoryContent(
    private val content: () -> Unit,
    private val flags: Int,
    private val kind: Int,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun renderContent() {
        // Kinds 0 to 3 differ only in the icon content they pass. Any other value, for example 4,
        // falls through to the top bar.
        when (kind) {
            0 -> ColoredIconButton(onClick = content, content = ComposableSingletons.previewLambda)
            1 -> ColoredIconButton(onClick = content, content = ThemeSingletons.iconContent)
            2 -> ColoredIconButton(onClick = content, content = TransitionSingletons.iconContent)
            3 -> ColoredIconButton(onClick = content, content = SupportSingletons.iconContent)
            else -> TopAppBar(
                title = SupportSingletons.titleContent,
                navigationIcon = { CategoryContent(content, flags, 3).renderContent() },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = LocalAppColors.current.topBarContainer),
            )
        }
    }
}
