package linking

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable

/** ConstraintLayout's anchor link with a margin in dp (the same helper as c4.f_2.X). */
object CertChainCleaner {
    @JvmStatic
    fun link(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Int) =
        c4.f_2.X(anchorable, anchor, margin)
}
