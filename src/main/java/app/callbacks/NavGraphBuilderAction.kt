/*
 * Function object whose kind picks one of several navigation actions on the captured
 * NavHostController. Kind 0 takes a NavGraphBuilder and registers the top-level destinations,
 * which are string-routed, pattern-routed with typed arguments, or typed by class. Kinds 1 and 3
 * navigate to the preview route built from PreviewArgs, and kind 2 hands a Route to
 * AppUtils.navigateToRoute. Any other kind navigates to the category detail route built from
 * CategoryDetailArgs. The parameter's type must match the kind, since each branch casts it and a
 * mismatch throws ClassCastException.
 */
package app.callbacks

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.compose2.AppUtils
import app.navigation.routes.CategoryDetailArgs
import app.navigation.routes.CategoryDetailRoute
import app.navigation.routes.PreviewArgs
import app.navigation.routes.PreviewRoute
import app.navigation.routes.Route
import unnamed.OnboardScreen
import unnamed.SubscriptionScreen

class NavGraphBuilderAction(
    val navController: NavHostController,
    val kind: Int,
) : (Any?) -> Unit {

    /**
     * Builds the concrete preview route string from the arguments and navigates to it on the
     * captured controller.
     */
    fun navigateToPreview(args: PreviewArgs) {
        val navController = this.navController
        when (kind) {
            1 -> navController.navigate(PreviewRoute.INSTANCE.buildRoute(args))
            else -> navController.navigate(PreviewRoute.INSTANCE.buildRoute(args))
        }
    }

    override fun invoke(param: Any?) {
        val navController = this.navController
        when (kind) {
            0 -> {
                val builder = param as NavGraphBuilder
                builder.composable(route = "splash") {
                    SplashScreen(navController = navController)
                }
                // Typed, so the typed popUpTo(OnboardScreen) finds it; its route string is still "onboarding".
                builder.composable<OnboardScreen> {
                    OnboardingScreen(navController = navController)
                }
                builder.composable(route = "home_root") {
                    HomeNavHost(rootNavController = navController)
                }
                // The strings built by PreviewRoute.buildRoute in kinds 1 and 3 must match this
                // pattern for navigate to reach this destination.
                builder.composable(
                    route = PreviewRoute.pattern,
                    arguments = PreviewRoute.arguments,
                ) { entry ->
                    PreviewScreen(navController = navController, entry = entry)
                }
                builder.composable(
                    route = CategoryDetailRoute.pattern,
                    arguments = CategoryDetailRoute.arguments,
                ) { entry ->
                    CategoryDetailScreen(navController = navController, entry = entry)
                }
                builder.composable(route = "settings") {
                    SettingsScreen(navController = navController)
                }
                builder.composable(route = "language_setting") {
                    LanguageSettingScreen(navController = navController)
                }
                builder.composable(route = "language") {
                    LanguageScreen(navController = navController)
                }
                builder.composable(route = "search") {
                    SearchScreen(navController = navController)
                }
                // toRoute decodes the entry's arguments back into a SubscriptionScreen value for
                // SubscriptionOffer.
                builder.composable<SubscriptionScreen> { entry ->
                    SubscriptionOffer(navController, entry.toRoute<SubscriptionScreen>())
                }
            }
            1 -> navigateToPreview(param as PreviewArgs)
            2 -> {
                val route = param as Route
                AppUtils.navigateToRoute(navController, route)
            }
            3 -> navigateToPreview(param as PreviewArgs)
            else -> {
                // Reached for every kind outside 0 to 3.
                val args = param as CategoryDetailArgs
                navController.navigate(CategoryDetailRoute.INSTANCE.buildRoute(args))
            }
        }
    }
}
