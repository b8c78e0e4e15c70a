/*
 * Adds a Compose helper telling whether a paged list finished refreshing empty.
 */
package shared

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/** True once the list has loaded and holds nothing. */
@Composable
fun <T : Any> LazyPagingItems<T>.isEmpty(): State<Boolean> {
    val items = this
    // False while refreshing or after an error; remember keyed on items keeps one derived state
    // per list.
    return remember(items) { derivedStateOf { items.loadState.refresh is LoadState.NotLoading && items.itemCount == 0 } }
}
