/*
 * Maps a pointer change to an event, emits it to the LoadSink and then consumes the change. Every
 * caseId takes this same path.
 */
package wallpaper.menu

import androidx.compose.ui.input.pointer.PointerInputChange
import observer.LoadSink
import runtime.toPointerEvent

class PointerClickHandler(
    private val sink: LoadSink,
    private val caseId: Int
) : Function1<PointerInputChange, Unit> {

    override fun invoke(event: PointerInputChange) {
        when (caseId) {
            0 -> onPointerEvent(event)
            1 -> onPointerEvent(event)
            else -> onPointerEvent(event)
        }
    }

    fun onPointerEvent(event: PointerInputChange) {
        val mapped = toPointerEvent(event, false)
        sink.emit(mapped)
        // Consuming after the emit marks the change as handled for later pointer handlers.
        event.consume()
    }
}
