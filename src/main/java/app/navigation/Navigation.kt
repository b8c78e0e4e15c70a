package app.navigation

import androidx.navigation.NavHostController
import app.callbacks.NavOptionsLambda
import app.navigation.routes.NavRoute

/** Opens a top-level destination the way the bottom bar does: one copy, each one's state kept. */
fun NavHostController.navigateToRoute(route: NavRoute) {
    navigate(route.route, NavOptionsLambda.NAV_OPTIONS)
}
