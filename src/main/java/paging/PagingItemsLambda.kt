package paging

import androidx.paging.compose.LazyPagingItems

/** Kind 3 loads the failed page again. */
class PagingItemsLambda(private val items: LazyPagingItems<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        items.retry()
    }
}
