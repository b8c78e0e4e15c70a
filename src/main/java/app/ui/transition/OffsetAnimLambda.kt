/*
 * Either places a child at an offset or draws over content, depending on kind. Kind 0 adds two
 * packed offsets and places the PlacedItem there with a layer block. Any other kind first draws
 * the existing content, then draws the Fill using the two longs and the given PaintStyle.
 */
package app.ui.transition

import app.ui.layout.LayoutDrawScope
import app.ui.state.UiHelpers
import drawing.LayerDraw
import drawing.PaintStyle
import kotlin.jvm.internal.Lambda
import paint.Fill
import paint.LayerScope
import placement.PlacedItem
import placement.PlacementContext
import units.SizeValue

@Suppress("UNCHECKED_CAST")
class OffsetAnimLambda(
    @JvmField val kind: Int,
    @JvmField val startOffset: Long,
    @JvmField val endOffset: Long,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as PlacementContext
                val placeable = target as PlacedItem
                val layerBlock = extra as (LayerScope) -> Unit
                // Both packed offsets are added component-wise
                val position = UiHelpers.pack(
                    (startOffset shr 32).toInt() + (endOffset shr 32).toInt(),
                    (startOffset and 0xffffffffL).toInt() + (endOffset and 0xffffffffL).toInt()
                )
                // position holds the summed high halves and the summed low halves; for example,
                // start (3,4) and end (10,20) give (13,24). The item's offsetCorrection is then
                // added before placeAt.
                PlacementContext.beginPlacement(scope, placeable)
                placeable.placeAt(SizeValue.plus(position, placeable.offsetCorrection), 0.0f, layerBlock)
            }
            else -> {
                val drawScope = p1 as LayoutDrawScope
                // drawContent runs first so that the Fill lands on top of the content rather than
                // under it.
                drawScope.drawContent()
                val fill = target as Fill
                val style = extra as PaintStyle
                LayerDraw.draw(drawScope, fill, startOffset, endOffset, 0.0f, style, 104)
            }
        }
        return Unit
    }
}
