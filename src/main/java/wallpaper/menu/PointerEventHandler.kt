/*
 * Consumes a pointer change only when the predicate accepts its position for the stored target.
 * Both caseId branches call the same method.
 */
package wallpaper.menu

import androidx.compose.ui.input.pointer.PointerInputChange
import gesture.PointerTarget

class PointerEventHandler(
    private val predicate: InsertTransactionBlock,
    target: PointerTarget,
    private val caseId: Int
) : Function1<PointerInputChange, Unit> {

    /**
     * The PointerTarget argument is kept under the PointerRegion type.
     */
    private val target: PointerRegion = target

    override fun invoke(event: PointerInputChange) {
        when (caseId) {
            0 -> onPointerEvent(event)
            else -> onPointerEvent(event)
        }
    }

    fun onPointerEvent(event: PointerInputChange) {
        if (predicate.accepts(event.position, target)) {
            event.consume()
        }
    }
}
