package k1

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

typealias g_2 = ConstrainScope
typealias p_2 = ConstraintLayoutScope
