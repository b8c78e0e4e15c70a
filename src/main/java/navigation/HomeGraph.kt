package navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.home.ui.CategoryScreen
import app.home.ui.FavoriteScreen
import app.home.ui.HomeMenuScreen
import app.navigation.routes.CategoryDetailArgs
import app.navigation.routes.PreviewArgs
import tabs.NavItem

/**
 * The home navigation's destinations, one per bottom-bar tab: the wallpaper menus, the categories
 * and the favourites. A wallpaper opens its preview, a category its detail, on the root navigation.
 */
fun NavGraphBuilder.homeGraph(navigateToPreview: (PreviewArgs) -> Unit, navigateToCategoryDetail: (CategoryDetailArgs) -> Unit) {
    composable(NavItem.HOME.id) { HomeMenuScreen(navigateToPreview = navigateToPreview) }
    composable(NavItem.COLLECTIONS.id) { CategoryScreen(navigateToCategoryDetails = navigateToCategoryDetail) }
    composable(NavItem.FAVORITES.id) { FavoriteScreen(navigateToPreview = navigateToPreview) }
}
