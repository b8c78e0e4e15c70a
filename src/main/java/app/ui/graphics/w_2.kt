package app.ui.graphics

import androidx.compose.ui.graphics.Color

/** Colours as the lowered code passes them (packed ARGB longs), and their conversion to Color. */
object w_2 {
    /** Black */
    const val b: Long = 0xFF000000

    /** The cards' background */
    const val d: Long = 0xFF24232B

    /** White */
    const val e: Long = 0xFFFFFFFF

    /** Transparent */
    const val h: Long = 0x00000000

    operator fun invoke(argb: Long): Color = Color(argb)
}
