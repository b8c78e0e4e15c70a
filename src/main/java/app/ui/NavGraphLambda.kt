/*
 * Builds the content lambda for a navigation destination and picks the screen from an integer kind
 * each time it composes. Every branch hands navController on, either directly or wrapped in a
 * callback, so all the screens navigate through the same controller. A kind that matches none of
 * the branches falls back to the collection screen.
 */
package app.ui

import actions.AdActionLambda
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import components.CollectionScreen
import helpers.currentAdEventSource
import helpers.currentSessionState
import intro.IntroScreen
import navigation.InfoScreen
import navigation.NavigationListener
import routes.NavigationCallback
import routes.RouteAction
import screens.HomeScreen
import unnamed.PromoScreen

/** Navigation destination content bound to [navController]; [kind] selects the screen. */
fun navGraphLambda(
    navController: NavHostController,
    kind: Int
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    when (kind) {
        0 -> {
            // Kind 0 reads the ad source, session state and context from the composition so that
            // the listener below can carry them in its action.
            val adSource = currentAdEventSource()
            val session = currentSessionState()
            val context = LocalContext.current
            NavigationListener(navController, AdActionLambda(9, adSource, session, context))
            // Each home callback wraps the same controller with its own integer selector.
            HomeScreen(
                onOpenList = RouteAction(navController, 2),
                onOpenDetails = RouteAction(navController, 3),
                onOpenMenu = NavigationCallback(navController, 1),
                onOpenSettings = NavigationCallback(navController, 2)
            )
        }

        1 -> IntroScreen(onNavigate = NavigationCallback(navController, 3))

        2 -> InfoScreen(onNavigate = NavigationCallback(navController, 4))

        3 -> PromoScreen(navController)

        else -> CollectionScreen(navController)
    }
}
