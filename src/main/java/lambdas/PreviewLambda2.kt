/*
 * Stores every argument of CategoryDetailContent so Compose can call it again with the same
 * values. Each call supplies only the current composer.
 */
package lambdas

import androidx.compose.runtime.Composer
import app.compose.ComposeSupport.updateChangedFlags
import androidx.paging.compose.LazyPagingItems
import app.category.detail.CategoryDetailScreen
import com.solvevio.live.wallpaper4k.core.model.CategoryModel
import functions.ContentFunction0
import functions.ContentFunction1

/** Recomposes CategoryDetailContent with the arguments it was called with. */
class PreviewLambda2(
    private val wallpapers: LazyPagingItems<*>,
    private val category: CategoryModel,
    private val navigateToPreview: ContentFunction1<*>,
    private val onNavigateUp: ContentFunction0,
    private val onToggleFavorite: ContentFunction1<*>?,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Sets the lowest bit of the stored change flags before updateChangedFlags (for example 4
     * becomes 5), and passes defaults through unchanged.
     */
    override fun invoke(composer: Composer, force: Int) = CategoryDetailScreen.CategoryDetailContent(
        wallpapers, category, navigateToPreview, onNavigateUp, onToggleFavorite, composer, updateChangedFlags(changed or 1), defaults,
    )
}
