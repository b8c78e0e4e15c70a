package navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import tabs.NavItem

/**
 * The home navigation's destinations, one per bottom-bar tab. Their screens (home menus,
 * categories, favourites) come with their own issues; until then each tab shows an empty page.
 */
fun NavGraphBuilder.homeGraph(navigateToPreview: (WallpaperModel) -> Unit, navigateToCategoryDetail: (String) -> Unit) {
    NavItem.entries.forEach { item ->
        composable(item.id) {}
    }
}
