package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** The fill modifiers, as the app's lowered code names them. */
object c_2 {
    /** fillMaxSize() */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction) */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}
