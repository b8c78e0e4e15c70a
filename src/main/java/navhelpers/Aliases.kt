package navhelpers

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

object ComposeNavigatorHelper {
    fun allDestinations(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
