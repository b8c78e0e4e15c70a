/*
 * Holds the arguments of one CategoryDetailRoute call so the composer can replay that call as a
 * (Composer, Int) restart block.
 */
package callbacks

import androidx.compose.runtime.Composer
import app.compose.ComposeSupport.updateChangedFlags
import app.category.detail.CategoryDetailScreen
import com.solvevio.live.wallpaper4k.features.category.CategoryDetailViewModel
import functions.ContentFunction0
import functions.ContentFunction1

/** Recomposes CategoryDetailRoute with the arguments it was called with. */
class CategoryDetailUpdateLambda(
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
    private val viewModel: CategoryDetailViewModel?,
    private val navigateToPreview: ContentFunction1<*>,
    private val onNavigateUp: ContentFunction0,
) : (Composer, Int) -> Unit {
    /**
     * The incoming Int is ignored. The stored changed flags, with their lowest bit set, go through
     * updateChangedFlags, and defaults passes as stored.
     */
    override fun invoke(composer: Composer, force: Int) =
        CategoryDetailScreen.CategoryDetailRoute(viewModel, navigateToPreview, onNavigateUp, composer, updateChangedFlags(changed or 1), defaults)
}
