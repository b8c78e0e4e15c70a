/*
 * Draws a solid rectangle of a fixed color into a content draw scope, and reads the alpha from a
 * provider function each time it runs. The only constructor sets mode to 2, so invoke takes the
 * drawing branch.
 */
package app.ui.support

import app.animation.ModifierNode
import app.ui.drawing.ContentDrawScope
import app.ui.drawing.LayerDraw
import app.ui.state.UiHelpers
import app.ui.unit.IntSize
import ui.lazylist.Defaults

class AlphaDrawLambda : kotlin.jvm.internal.Lambda<Any?>, (Any?) -> Any? {

    constructor(provider: Any, color: Long) : super(1) {
        this.mode     = 2
        this.color    = color
        this.provider = provider
    }

    val mode:     Int
    val color:    Long
    val provider: Any

    override fun invoke(o: Any?): Any? = when (mode) {
        (1) -> {
            val modifierNode = o as ModifierNode
            UiHelpers.requireNullObject(provider)
            val packedSize = (modifierNode.currentValue() as IntSize).packedValue
            val defaultValue = Defaults.defaultValue
            throw NullPointerException()
        }
        else -> {
            val contentDrawScope = o as ContentDrawScope
            // The provider is called again on every draw, so a changed alpha shows on the next
            // frame without building a new lambda.
            val floatValue = ((provider as Function0<*>).invoke() as Number).toFloat()
            LayerDraw.drawRect(
                scope = contentDrawScope,
                color = color,
                alpha = floatValue
            )
            Unit
        }
    }
}
