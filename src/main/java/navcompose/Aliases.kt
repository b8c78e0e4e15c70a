package navcompose

import androidx.navigation.NavDestination
import androidx.navigation.compose.DialogNavigator

typealias DialogDestination = DialogNavigator.Destination

/**
 * A composable destination with its enter transition. navigation-compose keeps its own
 * destination's transition internal; no job reaches the branch that reads this.
 */
class ComposeDestination : NavDestination("composable") {
    var callback: Function1<Any?, Any?>? = null
}
