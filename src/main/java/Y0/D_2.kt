package Y0

import androidx.compose.ui.text.font.FontWeight

/** Font weights as the lowered code names them. */
object D_2 {
    @JvmField
    val N: FontWeight = FontWeight.Medium

    @JvmField
    val R: FontWeight = FontWeight.Bold

    @JvmField
    val S: FontWeight = FontWeight.SemiBold
}
