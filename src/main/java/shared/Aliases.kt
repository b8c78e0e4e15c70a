package shared

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.solvevio.live.wallpaper4k.core.model.CategoryModel

/** True once the list has loaded and holds nothing. */
@Composable
fun <T : Any> LazyPagingItems<T>.isEmpty(): State<Boolean> {
    val items = this
    return remember(items) { derivedStateOf { items.loadState.refresh is LoadState.NotLoading && items.itemCount == 0 } }
}

/** The category grid, as the search results name it. */
@Composable
fun CategoryGrid(modifier: Modifier, items: LazyPagingItems<CategoryModel>, padding: PaddingValues, onClick: (CategoryModel) -> Unit) =
    app.components.CategoryGrid(modifier, items, padding, onClick)
