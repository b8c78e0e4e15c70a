/*
 * Per-frame callback for animate that scrolls by how far the animated value has grown beyond
 * total, then adds back only what performScroll consumed.
 */
package app.scroll

import kotlin.jvm.internal.Ref

class DragDeltaLambda(
    val total: Ref.FloatRef,
    val handler: ScrollHandler,
    val scope: ScrollStepScope,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        val total = this.total
        // Example: value 30 and total 20 give a delta of 10; if 6 is consumed, total becomes 26,
        // so the next frame retries the unconsumed 4.
        val delta = value - total.element
        val handler = this.handler
        val offset = handler.toOffset(handler.reverseIfNeeded(delta))
        val scopeHandler = scope.handler
        val consumed = handler.reverseIfNeeded(
            handler.toFloat(ScrollHandler.performScroll(scopeHandler, scopeHandler.dispatchScope, offset, 1))
        )
        total.element += consumed
    }
}
