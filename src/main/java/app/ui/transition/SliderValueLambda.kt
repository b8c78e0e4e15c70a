/*
 * One-argument function driven by a shared ValueState, with kind picking the use: 0 copies the
 * state's number into a graphics layer scope, 1 calls the function held in the state with the
 * argument as a Float, and other kinds turn the state's Dp into a horizontal pixel offset.
 */
package app.ui.transition

import graphics.GraphicsLayerScope
import graphics.LayerScopeImpl
import kotlin.jvm.internal.Lambda
import runtime.ComposeHelpers
import runtime.ValueState
import unit.Density
import unit.Dp
import unit.IntOffset

class SliderValueLambda(
    @JvmField val valueState: ValueState,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val layerScope = p1 as GraphicsLayerScope
                val floatValue = (valueState.value as Number).toFloat()
                (layerScope as LayerScopeImpl).setLayerValue(floatValue)
                return unit
            }

            1 -> {
                // For kind 1, p1 must be a Number and the state must hold a one-argument function,
                // or the casts throw.
                val floatValue = (p1 as Number).toFloat()
                (valueState.value as (Any?) -> Any?)(floatValue)
                return unit
            }

            else -> {
                // Horizontal offset of the stored Dp value in pixels.
                val offset = ComposeHelpers.packOffset((p1 as Density).roundToPx((valueState.value as Dp).value), 0)
                // The vertical part of the offset is always 0.
                return IntOffset(offset)
            }
        }
    }
}
