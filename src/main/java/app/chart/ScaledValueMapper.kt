/*
 * Maps a value through the owner's min/max rescale and one of its scales: kind 0 rescales first
 * and then applies scaleA, while any other kind applies scaleB first and then rescales.
 */
package app.chart

import helpers.ComposeLayoutHelper

class ScaledValueMapper(
    private val owner: ChartOwner,
    private val kind: Int
) : (Double) -> Double {
    override fun invoke(value: Double): Double = when (kind) {
        0 -> owner.scaleA.transform(ComposeLayoutHelper.scale(value, owner.min, owner.max))
        else -> ComposeLayoutHelper.scale(owner.scaleB.transform(value), owner.min, owner.max)
    }
}
