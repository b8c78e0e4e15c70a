package media

import kotlin.math.roundToInt

/** kotlin.math's rounding, under the name the splash layout uses. */
object MediaType {
    @JvmStatic
    fun round(value: Float): Int = value.roundToInt()
}
