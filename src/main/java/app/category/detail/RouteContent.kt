/*
 * Renders the screen for one navigation destination, chosen by `kind`. Each screen's callbacks are
 * wired to NavigationActions or NavigationCallback objects built on the same navigator. Kind 0 is
 * the category detail screen, 1 an info screen, 2 search, and any other value settings.
 */
package app.category.detail

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.compose2.AppUtils
import app.navigation.NavigationActions
import app.navigation.ads.AdNavigationEffect
import app.search.ui.SearchScreen
import app.ui.layout.ComposeLayoutHelper

// Content of a navigation destination; `kind` selects the screen.
class RouteContent(
    private val navigator: NavHostController,
    private val kind: Int,
) {
    @Composable
    fun renderRoute(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                // The lambda below forwards each value AdNavigationEffect hands it to this
                // controller's onDestinationChanged.
                val adController = ComposeLayoutHelper.rememberAdController()
                AdNavigationEffect(navigator) { adController.onDestinationChanged(it) }
                CategoryDetailScreen(
                    onNavigateToPreview = NavigationActions(navigator, 1),
                    onNavigateBack = NavigationCallback(navigator, 0),
                )
            }
            1 -> AppUtils.InfoScreen(onNavigateBack = NavigationCallback(navigator, 2))
            // Search gets two separate action kinds: 3 for opening a preview and 4 for a preview
            // that is ready.
            2 -> SearchScreen(
                onNavigateToPreview = NavigationActions(navigator, 3),
                onPreviewReady = NavigationActions(navigator, 4),
                onNavigateBack = NavigationCallback(navigator, 3),
            )
            else -> AppUtils.SettingsScreen(
                onNavigateBack = NavigationCallback(navigator, 4),
                onLanguageSettingClick = NavigationCallback(navigator, 5),
            )
        }
    }
}
