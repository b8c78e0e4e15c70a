/*
 * Serves as the category detail's scaffold content: it receives the padding, composer and changed
 * flags. On each call it casts the paging items and ad source to their concrete types, builds a
 * CategoryListContent from the stored arguments and renders it with that padding. PreviewContent
 * follows the same calling shape for a placeholder image.
 */
package app.category.detail

import ads.AdController
import ads.AdEventSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import app.compose.invokeComposable
import app.navigation.routes.PreviewArgs
import com.solvevio.live.wallpaper4k.core.model.CategoryModel
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import kotlinx.coroutines.CoroutineScope

/** The category detail's body: the category's wallpaper grid with the banner under it. */
@Suppress("UNCHECKED_CAST")
class WallpaperGridContent(
    private val wallpapers: LazyPagingItems<*>,
    private val onToggleFavorite: (WallpaperModel) -> Unit,
    private val flags: Int,
    private val scope: CoroutineScope,
    private val adEventSource: AdEventSource?,
    private val navigateToPreview: (PreviewArgs) -> Unit,
    private val category: CategoryModel,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * A new CategoryListContent is built on every invocation. The ad source must be an
     * AdController or null, or the cast throws.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = invokeComposable(composer) {
        CategoryListContent(
            wallpapers as LazyPagingItems<WallpaperModel>, onToggleFavorite, flags, scope, adEventSource as AdController?,
            navigateToPreview, category,
        ).renderContent(padding)
    }
}

/** The category icon, as a compiled composable. */
object PreviewContent : (Composer, Int) -> Unit {
    /**
     * The changed flags are ignored; the image is always drawn through invokeComposable.
     */
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) { PlaceholderImageContent() }
}
