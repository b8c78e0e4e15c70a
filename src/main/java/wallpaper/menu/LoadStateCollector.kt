/*
 * Handles one pointer event from the scope. It fetches the event through ComposeLayoutHelper,
 * passes it to pagerState.update, and then dispatches it to a commit, refresh or append handler
 * depending on items, buttons and press count.
 */
package wallpaper.menu

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.isPrimaryPressed
import observer.LoadSink
import util.ComposeLayoutHelper

class LoadStateCollector(
    private val sink: LoadSink,
    private val pagerState: PagerState,
    private val filter: InsertTransactionBlock
) {

    suspend fun collect(loadStates: AwaitPointerEventScope) {
        val downEvent = ComposeLayoutHelper.fetch(loadStates)
        pagerState.update(downEvent)

        val hasItems = ComposeLayoutHelper.hasItems(downEvent)

        // Precise pointers act on an unconsumed primary-button press; others by press count.
        if (hasItems && downEvent.buttons.isPrimaryPressed
        ) {
            // The load is committed only while no change in the event has been consumed.
            if (downEvent.changes.none { it.isConsumed }) {
                ComposeLayoutHelper.commitLoad(loadStates, filter, pagerState, downEvent)
            }
        } else if (!hasItems) {
            // A press count of exactly 1 refreshes; any other count, including 0, appends.
            if (pagerState.pressCount == 1) {
                ComposeLayoutHelper.handleRefresh(loadStates, sink, downEvent)
            } else {
                ComposeLayoutHelper.handleAppend(loadStates, sink, downEvent)
            }
        }
    }
}
