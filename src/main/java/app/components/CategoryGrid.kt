/*
 * Shows paged categories in a LazyColumn, asking the paging items for their current count. One
 * CategoryItemContent, built per composition with the scope and ad source, draws every row by
 * index and passes taps on to onCategoryClick.
 */
package app.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import app.wallpaper.grid.CategoryItemContent
import com.solvevio.live.wallpaper4k.core.model.CategoryModel
import helpers.currentAdEventSource

/** The paged categories, one card a row; a tap runs the category's ad step, then [onCategoryClick]. */
@Composable
fun CategoryGrid(
    modifier: Modifier = Modifier,
    categories: LazyPagingItems<CategoryModel>,
    contentPadding: PaddingValues,
    onCategoryClick: (CategoryModel) -> Any?,
) {
    val scope = rememberCoroutineScope()
    // An ad source must be provided here, or !! throws.
    val adSource = currentAdEventSource()!!
    val item = CategoryItemContent(categories, scope, adSource) { category -> onCategoryClick(category) }
    LazyColumn(modifier, contentPadding = contentPadding) {
        // Rows are indexed up to itemCount. The item renderer reads the category at each index
        // itself.
        items(categories.itemCount) { index -> item(this, index) }
    }
}
