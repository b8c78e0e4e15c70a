/*
 * Computes a text offset at a word edge. It takes the word boundary around offset, clamps both
 * ends to the line whose index is read lazily from lazyIndex, and chooses the start or the end
 * using targetOffset and the direction in state. It then passes the chosen offset to the layout's
 * resolve.
 */
package wallpaper.menu

import androidx.compose.ui.text.TextLayoutResult

class CursorOffsetProvider(
    private val layout: TextLayoutResult,
    private val offset: Int,
    private val targetOffset: Int,
    state: StateInfo,
    private val lazyIndex: Lazy<Int>
) : () -> Any? {

    private val state: StateSource = state

    override fun invoke(): Any? {
        val resolvedIndex = lazyIndex.value
        // The field is typed StateSource, so it is cast back to the StateInfo the constructor
        // received.
        val stateInfo = state as StateInfo
        val isReversed = stateInfo.reversed
        val isForward = stateInfo.direction() == 1
        val currentLayout = layout
        val textLayout = currentLayout.layout
        val wordRange = textLayout.getWordBoundary(offset)
        // Keep both ends of the word boundary inside the resolved line.
        var clampedStart = wordRange.start
        if (textLayout.getLineForOffset(clampedStart) != resolvedIndex) {
            val lineCount = textLayout.lineCount
            clampedStart = if (resolvedIndex >= lineCount) {
                textLayout.getLineStart(lineCount - 1)
            } else {
                textLayout.getLineStart(resolvedIndex)
            }
        }
        var clampedEnd = wordRange.end
        if (textLayout.getLineForOffset(clampedEnd) != resolvedIndex) {
            val lineCount = textLayout.lineCount
            clampedEnd = if (resolvedIndex >= lineCount) {
                textLayout.getLineEnd(lineCount - 1, false)
            } else {
                textLayout.getLineEnd(resolvedIndex, false)
            }
        }
        // If the clamped start already equals targetOffset, the end is taken.
        return if (clampedStart == targetOffset) {
            currentLayout.resolve(clampedEnd)
        } else {
            // The end is chosen only if it differs from targetOffset and offset lies past it (when
            // reversed xor forward) or at or after the start (otherwise). For example, with start
            // 4, end 9, offset 6, target 0 and xor false, 6 >= 4 gives 9.
            currentLayout.resolve(
                if (clampedEnd != targetOffset &&
                    (if (isReversed xor isForward) offset > clampedEnd else offset >= clampedStart)
                ) clampedEnd else clampedStart
            )
        }
    }
}
