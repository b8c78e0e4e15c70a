/*
 * Lays out a category's wallpaper grid above a banner ad. Tapping a grid item launches a coroutine
 * in the caller's `scope` that runs CategoryEventCoroutine. That coroutine may show an ad before
 * it passes preview arguments to `onWallpaperClick`. The favorite toggle goes straight to
 * `onItemClick` with no coroutine or ad step.
 */
package app.category.detail

import ads.AdController
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.math.transform.BannerAdIds
import app.compose2.AppUtils
import app.navigation.routes.PreviewArgs
import app.ui.insets.LocalScaffoldInsets
import app.wallpaper.grid.PagingList
import com.solvevio.live.wallpaper4k.core.model.CategoryModel
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CategoryListContent(
    private val pagingItems: LazyPagingItems<WallpaperModel>,
    private val onItemClick: (WallpaperModel) -> Unit,
    private val flags: Int,
    private val scope: CoroutineScope,
    private val adController: AdController?,
    private val onWallpaperClick: (PreviewArgs) -> Unit,
    private val category: CategoryModel,
) {
    @Composable
    fun renderContent(padding: PaddingValues) {
        // Consumes the scaffold padding so descendants that pad by insets don't apply it again.
        // Only the top part is used here, and the bottom is handled by the banner's own padding.
        Column(
            modifier = Modifier
                .consumeWindowInsets(padding)
                .fillMaxSize()
                .padding(top = padding.calculateTopPadding()),
            verticalArrangement = Arrangement.Top,
        ) {
            // Weight 1 lets the grid take all the height left over after the banner is measured,
            // which keeps the banner visible at the bottom.
            PagingList(
                modifier = Modifier.weight(1f),
                items = pagingItems,
                onItemClick = { wallpaper: WallpaperModel, index: Int ->
                    scope.launch {
                        // The tapped item's position in the list is passed on and becomes the
                        // preview's initial page.
                        CategoryEventCoroutine(adController, onWallpaperClick, wallpaper, category, index).run()
                    }
                },
                onToggleFavorite = onItemClick,
            )
            // The scaffold's bottom inset and the navigation-bar inset are stacked, so the banner
            // sits above both.
            AppUtils.BannerAd(
                modifier = Modifier
                    .padding(bottom = LocalScaffoldInsets.current.asPaddingValues().calculateBottomPadding())
                    .windowInsetsPadding(WindowInsets.navigationBars),
                adUnitId = BannerAdIds.CATEGORY_DETAIL,
            )
        }
    }
}
