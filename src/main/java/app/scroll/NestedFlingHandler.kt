/*
 * Nested scroll connection that consumes nothing before its children and acts only after them, and
 * only while enabled. Leftover scroll is dispatched to handler.state when it is not already
 * scrolling, and the consumed part is reported back as an offset. Leftover fling velocity goes to
 * handler.fling, and the part it used is reported as consumed.
 */
package app.scroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class NestedFlingHandler(
    val handler: ScrollHandler,
    var enabled: Boolean,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (!enabled) return Velocity.Zero
        val remaining = handler.fling(available)
        // Example: available (0, 1000) with (0, 300) left over reports (0, 700) consumed.
        return available - remaining
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val enabled = this.enabled
        var result = Offset.Zero
        if (enabled) {
            val handler = this.handler
            if (!handler.state.isScrolling()) {
                result = handler.toOffset(
                    handler.reverseIfNeeded(
                        handler.state.dispatchDelta(handler.reverseIfNeeded(handler.toFloat(available)))
                    )
                )
            }
        }
        return result
    }

    override suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero
}
