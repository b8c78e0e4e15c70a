/*
 * Serves as one function object for three text-node callbacks, chosen by kind. Kind 0 appends a
 * recolored ParagraphEntry built from the node's current bounds to a caller's list. Kind 1
 * installs substitute TextContent into node.layoutState, creating that state on first use. Every
 * other kind hands the layout state to onTextLayout and stores a Boolean on it. Past their early
 * exits, kind 1 and the other kinds end by invalidating semantics, measurement and draw through
 * LayoutNotifier, in that order.
 */
package app.ui.state

import app.ads.bridge.ObjectDispatcher
import app.ui.graphics.ColorConstants
import app.node.LayoutNotifier
import app.text.ParagraphEntry
import app.text.ParagraphInfo
import app.text.TextContent
import app.text.TextStyle

/**
 * Callbacks of a [TextNode]; [kind] picks the body:
 * 0 reports the current layout, 1 sets the substitute text, 2 toggles showing it.
 */
class ScreenStateUpdater(
    val node: TextNode,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * The argument's type depends on kind: a MutableList for 0, a TextContent for 1 and a Boolean
     * otherwise. A mismatch throws ClassCastException at the cast, and every branch returns a
     * Boolean.
     */
    override operator fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as MutableList<Any?>
                var entry: ParagraphEntry? = null
                val current = node.getCurrentState().bounds
                // With no bounds yet, nothing is added and the callback returns false.
                if (current != null) {
                    val input = current.input
                    val text = input.text
                    val baseStyle = node.textStyle
                    val colorProducer = node.colorProducer
                    // The style is node.textStyle with its color taken from colorProducer when one
                    // is set, otherwise ColorConstants.unspecified.
                    val textStyle = TextStyle.copyStyle(
                        0, 16777214,
                        if (colorProducer != null) (colorProducer as ObjectDispatcher).color() else ColorConstants.unspecified,
                        0L, 0L, 0L, baseStyle, null, null, null, null
                    )
                    val paragraphInfo = ParagraphInfo(
                        text, textStyle, input.placeholders, input.maxLines, input.softWrap,
                        input.overflow, input.density, input.layoutDirection,
                        input.fontFamilyResolver, input.constraints
                    )
                    // Reuses the paragraph and size already held in bounds, paired with the
                    // rebuilt info.
                    entry = ParagraphEntry(paragraphInfo, current.paragraph, current.size)
                    list.add(entry)
                }
                return entry != null
            }
            1 -> {
                val textContent = value as TextContent
                val currentTextLayoutState: TextLayoutState? = node.layoutState
                if (currentTextLayoutState != null) {
                    // Content equal to the stored one leaves the layout alone, yet the
                    // invalidations below still run.
                    if (textContent != currentTextLayoutState.textContent) {
                        currentTextLayoutState.textContent = textContent
                        val textLayout = currentTextLayoutState.textLayout
                        if (textLayout != null) {
                            textLayout.mainContent = textContent
                            textLayout.style = node.textStyle
                            textLayout.fontFamilyResolver = node.fontFamilyResolver
                            textLayout.overflow = node.overflow
                            textLayout.softWrap = node.softWrap
                            textLayout.maxLines = node.maxLines
                            textLayout.minLines = node.minLines
                            textLayout.placeholders = node.placeholders
                            // After every setting is copied again from the node, the slot, bounds
                            // and both cached sizes are cleared, so none of them carry over from
                            // the old content.
                            textLayout.slotId = null
                            textLayout.bounds = null
                            textLayout.cachedHeight = -1
                            textLayout.cachedWidth = -1
                        }
                    }
                } else {
                    // On the first call the state is built from node.text plus the new content,
                    // and its layout gets the current density before it is attached to the node.
                    val textLayoutState = TextLayoutState(node.text, textContent)
                    val textLayout = TextLayout(
                        textContent, node.textStyle, node.fontFamilyResolver, node.overflow,
                        node.softWrap, node.maxLines, node.minLines, node.placeholders
                    )
                    textLayout.setDensity(node.getCurrentState().density)
                    textLayoutState.textLayout = textLayout
                    node.layoutState = textLayoutState
                }
                LayoutNotifier.invalidateSemantics(node)
                LayoutNotifier.invalidateMeasurement(node)
                LayoutNotifier.invalidateDraw(node)
                return true
            }
            else -> {
                val layoutChanged = value as Boolean
                // Without a layout state the flag is dropped and nothing is invalidated.
                val currentLayoutState = node.layoutState ?: return false
                // The callback runs before the flag is written, so it still sees the previous
                // didOverflowHeight.
                node.onTextLayout?.invoke(currentLayoutState)
                // Reads layoutState again, so if the callback cleared it the write is skipped.
                node.layoutState?.didOverflowHeight = layoutChanged
                LayoutNotifier.invalidateSemantics(node)
                LayoutNotifier.invalidateMeasurement(node)
                LayoutNotifier.invalidateDraw(node)
                return true
            }
        }
    }
}
