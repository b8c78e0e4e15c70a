/*
 * Measure function for an intermediate layout: it measures its child, reports a layout size, then
 * hands the placeable to PlacementLambda. During the lookahead pass the size collapses to zero
 * when the predicate rejects the transition's current state; outside lookahead the measured size
 * is always used.
 */
package app.ui.transition

import animation.StateTransition
import kotlin.jvm.internal.Lambda
import layout.IntermediateMeasureScope
import layout.Measurable
import runtime.ComposeHelpers
import unit.Constraints

class PageOffsetLambda(
    @JvmField val predicate: (Any?) -> Any?,
    @JvmField val state: StateTransition
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as IntermediateMeasureScope
        val placeable = (p2 as Measurable).measure((p3 as Constraints).value)
        val size: Long
        if (scope.isLookingAhead()) {
            // While looking ahead, content that the predicate rejects takes no space.
            val value = state.currentState.value
            // The predicate must return a Boolean or the cast throws; it is called only during
            // lookahead.
            if (!(predicate(value) as Boolean)) {
                size = 0L
            } else {
                size = ComposeHelpers.packSize(placeable.width, placeable.height)
            }
        } else {
            size = ComposeHelpers.packSize(placeable.width, placeable.height)
        }
        // The upper 32 bits hold the width, the lower 32 bits the height.
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        val placement = PlacementLambda(placeable, 1)
        return scope.layout(width, height, emptyMap(), placement)
    }
}
