/*
 * Navigates a NavHostController to the route string of a NavRoute.
 */
package app.ui.layout

import androidx.navigation.NavHostController
import app.navigation.routes.NavRoute

object ComposeLayoutHelper {
    fun navigateTo(navController: NavHostController, route: NavRoute) = navController.navigate(route.route)
}
