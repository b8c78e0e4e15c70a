/*
 * Shared navigation-option lambdas. NAV_OPTIONS pops back to home_root using POP_UP_TO_HOME, which
 * saves the popped entries' state, and sets launchSingleTop and restoreState. POP_UP_TO_HOME sets
 * only saveState.
 */
package app.callbacks

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class NavOptionsLambda(
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val b = p1 as PopUpToBuilder
                b.saveState = true
            }
            else -> {
                val b = p1 as NavOptionsBuilder
                b.popUpTo("home_root", POP_UP_TO_HOME)
                b.launchSingleTop = true
                b.restoreState = true
            }
        }
    }

    companion object {
        @JvmField val POP_UP_TO_HOME = NavOptionsLambda(0)
        @JvmField val NAV_OPTIONS = NavOptionsLambda(1)
    }
}
