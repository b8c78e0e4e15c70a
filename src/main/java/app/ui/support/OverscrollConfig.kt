/*
 * Holds an overscroll glow color and an edge effect. Equality, hashing and text output are all
 * built from those two fields.
 */
package app.ui.support

import app.ui.graphics.CanvasUtils
import app.ui.graphics.ColorConstants
import app.ui.spacing.EdgeEffect

class OverscrollConfig {

    val glowColor: Long = androidx.compose.ui.graphics.a_2.d(4284900966L)
    val edgeEffect: EdgeEffect = androidx.compose.foundation.layout.a_2.a(0.0f, 3)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        val otherClass = other?.javaClass
        // The exact classes are compared, so a subclass instance never counts as equal; a null
        // other has a null class and gives false.
        if (OverscrollConfig::class.java != otherClass) {
            return false
        }
        val config = other as OverscrollConfig
        if (!ColorConstants.colorsEqual(this.glowColor, config.glowColor)) {
            return false
        }

        if (this.edgeEffect != config.edgeEffect) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        val colorHash = ColorConstants.colorHashCode(this.glowColor)
        // The hash uses both fields that equals compares, as the edge effect hash plus 31 times
        // the color hash, so equal configs hash the same.
        return this.edgeEffect.hashCode() + (colorHash * 31)
    }

    override fun toString(): String {
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        // appendColor writes the color followed by the given separator, and then the edge effect
        // and the closing parenthesis are appended.
        CanvasUtils.appendColor(this.glowColor, builder, ", drawPadding=")
        return builder.append(edgeEffect).append(')').toString()
    }
}
