/*
 * Groups several single-argument callbacks into one enum. Each entry casts its argument to the
 * type its branch expects: PopUpToBuilder, NavOptionsBuilder or ConstrainScope. The navigation
 * entries pop back to the "splash" route inclusively, and the constraint entries place a layout
 * reference against its parent. Passing the wrong type throws ClassCastException.
 */
package app.ui.screens

import androidx.navigation.PopUpToBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.ui.unit.dp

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
            1 -> (value as PopUpToBuilder).inclusive = true
            // The second argument is another entry, whose branch sets PopUpToBuilder.inclusive to true.
            2 -> (value as NavOptionsBuilder).popUpTo("splash") { POP_UP_TO_INCLUSIVE(this) }
            3 -> (value as PopUpToBuilder).inclusive = true
            // This has the same effect as NAVIGATE_SPLASH, because both nested entries set
            // inclusive to true.
            4 -> (value as NavOptionsBuilder).popUpTo("splash") { POP_UP_TO_ALL(this) }
            5 -> {}
            // Variants 6 and 7 both centre the receiver horizontally on its parent before reading
            // the parent's edges.
            6 -> {
                val parent = (value as ConstrainScope).parent
                value.centerHorizontallyTo(parent)
                // Both edges use zero margins, so verticalBias alone places the item, and 0.15
                // puts it 15% of the free vertical space down from the top.
                val start = 0f
                val top = parent.top
                val bottom = parent.bottom
                value.top.linkTo(top, start.dp, start.dp)
                value.bottom.linkTo(bottom, start.dp, start.dp)
                value.verticalBias = 0.15f
            }
            else -> {
                val parent = (value as ConstrainScope).parent
                value.centerHorizontallyTo(parent)
                val bottom = parent.bottom
                value.bottom.linkTo(bottom, 20.dp)
            }
        }
    }
}
