/*
 * Draws a category detail screen's top bar as a composable lambda. invoke runs the body through
 * invokeComposable on the composer it is given.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import app.category.detail.CategoryContent
import app.compose.invokeComposable
import app.theme.LocalAppColors
import com.solvevio.live.wallpaper4k.core.model.CategoryModel

/** The category detail's top bar: the category's name, and the back button. */
class TopBarContent(
    private val category: CategoryModel,
    private val onNavigateUp: () -> Unit,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * TopAppBar is experimental in Material 3, hence the opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        // The back button comes from CategoryContent, given the caller's flags and the fixed value
        // 3. Both bar colours are read from LocalAppColors each time this composes.
        TopAppBar(
            title = { Text(category.name) },
            navigationIcon = { CategoryContent(onNavigateUp, flags, 3).renderContent() },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = LocalAppColors.current.topBarContainer,
                titleContentColor = LocalAppColors.current.textPrimary,
            ),
        )
    }
}
