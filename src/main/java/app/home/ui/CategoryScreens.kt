/*
 * Shows a paged grid of categories. CategoryScreen collects the view model's paging flow into
 * LazyPagingItems and hands it to CategoryList. CategoryList pads the grid for the bottom inset
 * and wraps the navigation callback in a click handler for CategoryGrid. By default, clicks go to
 * UnitConsumer and do nothing.
 */
package app.home.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.components.CategoryGrid
import app.insets.LocalContentInsets
import app.ui.transition.CategoryActionLambda
import app.navigation.routes.CategoryDetailArgs
import app.padding.CombinedPaddingValues
import app.padding.WrappedPaddingValues
import com.solvevio.live.wallpaper4k.core.model.CategoryModel
import com.solvevio.live.wallpaper4k.features.home.screens.CategoryViewModel

@Composable
fun CategoryScreen(
    categoryViewModel: CategoryViewModel = hiltViewModel(),
    navigateToCategoryDetails: (CategoryDetailArgs) -> Unit = UnitConsumer
) {
    // The paging flow is collected here in composition, so the grid updates as new pages load.
    val pagingItems = categoryViewModel.categories.collectAsLazyPagingItems()
    CategoryList(
        categories = pagingItems,
        navigateToCategoryDetails = navigateToCategoryDetails
    )
}

@Composable
fun CategoryList(
    categories: LazyPagingItems<CategoryModel>,
    navigateToCategoryDetails: (CategoryDetailArgs) -> Unit
) {
    // Inset padding combined with the grid's own spacing
    val insetPadding = LocalContentInsets.current
        .only(WindowInsetsSides.Bottom)
        .asPaddingValues()
    // Only the bottom inset is used, and the extra 4 dp covers start, top and end, so no extra
    // bottom spacing is added beyond the inset.
    val contentPadding = CombinedPaddingValues(
        WrappedPaddingValues(insetPadding),
        PaddingValues(start = 4.dp, top = 4.dp, end = 4.dp)
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 8.dp)
    ) {
        // Keyed on the callback, so a new CategoryActionLambda is built only when a different
        // navigation function is passed, not on every recomposition.
        val onCategoryClick = remember(navigateToCategoryDetails) {
            CategoryActionLambda(10, navigateToCategoryDetails)
        }

        CategoryGrid(
            categories = categories,
            contentPadding = contentPadding,
            onCategoryClick = onCategoryClick
        )
    }
}
