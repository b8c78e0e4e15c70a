package shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.solvevio.live.wallpaper4k.core.model.CategoryModel

/** True once the list has loaded and holds nothing. */
@Composable
fun <T : Any> LazyPagingItems<T>.isEmpty(): State<Boolean> {
    val items = this
    return remember(items) { derivedStateOf { items.loadState.refresh is LoadState.NotLoading && items.itemCount == 0 } }
}

// TEMPORARY until the shared category grid lands.
@Composable
fun CategoryGrid(modifier: Modifier, items: LazyPagingItems<CategoryModel>, padding: PaddingValues, onClick: (CategoryModel) -> Unit) {
    LazyVerticalGrid(GridCells.Fixed(2), modifier, contentPadding = padding) {
        items(items.itemCount) { index ->
            val category = items[index] ?: return@items
            Text(category.name, color = Color.White, modifier = Modifier.clickable { onClick(category) }.padding(16.dp))
        }
    }
}
