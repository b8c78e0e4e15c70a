/*
 * Shows search results for one mode: a title with the mode's result count, then a wallpaper grid,
 * a category grid, an empty state or a spinner. The chosen count drives both the title and the
 * branch, while the paging items' emptiness state separates nothing found from still loading. A
 * null mode shows only the title with a count of zero.
 */
package app.search.ui

import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import com.solvevio.live.wallpaper4k.core.model.CategoryModel
import ads.AdEventSource
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.solvevio.live.wallpaper4k.R
import com.solvevio.live.wallpaper4k.core.model.SearchMode
import app.components.CategoryGrid
import shared.isEmpty
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import typography.toTextStyle
import wallpaper.WallpaperPagingGrid

@Composable
internal fun SearchModeAnimatedContent(
    mode: SearchMode?,
    wallpaperCount: Int,
    categoryCount: Int,
    insets: WindowInsets,
    wallpaperItems: LazyPagingItems<WallpaperModel>,
    categoryItems: LazyPagingItems<CategoryModel>,
    onCategoryClick: (CategoryModel) -> Unit,
    scope: CoroutineScope,
    navController: AdEventSource?,
    query: String,
    onWallpaperClick: (WallpaperModel) -> Unit
) {
    // The active mode's count is used. For example, CATEGORY with categoryCount 12 gives 12, and a
    // null mode gives 0.
    val state = when (mode) {
        SearchMode.WALLPAPER -> wallpaperCount
        SearchMode.CATEGORY -> categoryCount
        null -> 0
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The count is the format argument of found_items, so the title always matches the count
        // that picks the content below.
        val title = stringResource(R.string.found_items, state)
        Text(
            text = title,
            modifier = Modifier
                .windowInsetsPadding(insets.only(WindowInsetsSides.Horizontal))
                .fillMaxWidth(),
            color = Color.White,
            style = toTextStyle(LocalAppTypography.current.title)
        )

        Spacer(modifier = Modifier.height(8.dp))

        when (mode) {
            SearchMode.WALLPAPER -> {
                val isEmpty by wallpaperItems.isEmpty()
                // A zero count counts as loading while the items are not yet empty. The spinner
                // shows until the paging items report empty, and then EmptyState replaces it.
                if (state == 0) {
                    // Pushes the empty state or spinner down by 15 percent of the height left in
                    // the column.
                    Spacer(modifier = Modifier.fillMaxHeight(0.15f))
                    if (isEmpty) {
                        EmptyState()
                    } else {
                        CircularProgressIndicator(
                            modifier = Modifier.size(64.dp),
                            color = LocalAppColors.current.primary
                        )
                    }
                } else {
                    // weight(1f) gives the grid whatever height is left under the title and
                    // spacer. Clicks pass through openWallpaper with the scope, ad source and
                    // query.
                    WallpaperPagingGrid(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        items = wallpaperItems,
                        onItemClick = { wallpaper ->
                            openWallpaper(wallpaper, scope, navController, query, onWallpaperClick)
                        }
                    )
                }
            }

            SearchMode.CATEGORY -> {
                val isEmpty by categoryItems.isEmpty()
                // There is no spinner here. EmptyState needs both a zero count and empty items, so
                // a zero count while items are still loading falls through to the grid.
                if (state == 0 && isEmpty) {
                    Spacer(modifier = Modifier.fillMaxHeight(0.15f))
                    EmptyState()
                } else {
                    CategoryGrid(
                        Modifier
                            .fillMaxSize()
                            .windowInsetsPadding(insets.only(WindowInsetsSides.Horizontal)),
                        categoryItems,
                        PaddingValues(),
                        { category -> onCategoryClick(category) }
                    )
                }
            }

            // With no mode, nothing is drawn under the title.
            null -> {}
        }
    }
}
