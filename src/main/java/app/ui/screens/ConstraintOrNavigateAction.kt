package app.ui.screens

import androidx.navigation.PopUpToBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Each entry runs the branch matching its variant; LINEAR_PROGRESS and CONSTRAIN_TOP do nothing.
 */
internal enum class ConstraintOrNavigateAction(private val variant: Int) : (Any?) -> Unit {
    LINEAR_PROGRESS(0),
    POP_UP_TO_INCLUSIVE(1),
    NAVIGATE_SPLASH(2),
    POP_UP_TO_ALL(3),
    NAVIGATE_TO_SPLASH(4),
    CONSTRAIN_TOP(5),
    CONSTRAIN_TOP_BOTTOM(6),
    CONSTRAIN_BOTTOM(7);

    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {}
            1 -> (value as PopUpToBuilder).a = true
            // The second argument is another entry, whose branch sets PopUpToBuilder.a to true.
            2 -> (value as NavOptionsBuilder).a("splash", POP_UP_TO_INCLUSIVE)
            3 -> (value as PopUpToBuilder).a = true
            4 -> (value as NavOptionsBuilder).a("splash", POP_UP_TO_ALL)
            5 -> {}
            // Variants 6 and 7 both call g_2.a with the receiver's own c before reading the
            // parent's edges.
            6 -> {
                val parent = (value as ConstrainScope).c
                value.centerHorizontallyTo(parent)
                val start = 0f
                val top = parent.c
                val bottom = parent.e
                value.e.a(top, start, start)
                value.g.a(bottom, start, start)
                value.verticalBias = 0.15f
            }
            else -> {
                val parent = (value as ConstrainScope).c
                value.centerHorizontallyTo(parent)
                val bottom = parent.e
                c4.f_2.X(value.g, bottom, 20)
            }
        }
    }
}
