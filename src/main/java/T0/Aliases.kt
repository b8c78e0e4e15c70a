package T0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** TextStyle's copy, in the form the app's lowered code calls it: here only the colour is set. */
object L_2 {
    @JvmStatic
    fun a(
        defaults: Int, color: Color, fontSize: Long, letterSpacing: Long, lineHeight: Long, fontWeight: Any?, fontStyle: Any?,
        style: TextStyle, fontFamily: Any?, textAlign: Any?, textDecoration: Any?,
    ): TextStyle = style.copy(color = color)
}
