/*
 * Suspends until the list state has scrolled to the stored index, and LazyListItemLookup launches
 * it.
 */
package ui.lazylist

import kotlinx.coroutines.CoroutineScope

class LazyListScrollSuspend(
    private val of: LazyListScrollNode,
    private val index: Int

) {
    suspend operator fun invoke(collector: CoroutineScope) {

        of.state.scrollToItem(index)
    }

}
