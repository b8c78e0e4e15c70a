/*
 * A graphics-layer block that sets the layer's alpha to 1 or 0, based on the visible flag fixed at
 * construction.
 */
package app.wallpaper.grid

import androidx.compose.ui.graphics.GraphicsLayerScope

internal class AlphaLayerBlock(
    private val visible: Boolean,
    private val variant: Int,
) : (GraphicsLayerScope) -> Unit {

    override fun invoke(layer: GraphicsLayerScope) {
        applyAlpha(layer)
    }

    // Fully opaque when visible, transparent otherwise.
    private fun applyAlpha(layer: GraphicsLayerScope) {
        val target = if (visible) 1f else 0f
        layer.alpha = target
    }
}
