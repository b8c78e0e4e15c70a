package c4

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.compose.ui.unit.dp

/** ConstraintLayout's anchor link with a margin in dp. */
object f_2 {
    @JvmStatic
    fun X(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Int) {
        anchorable.linkTo(anchor, margin.dp)
    }
}
