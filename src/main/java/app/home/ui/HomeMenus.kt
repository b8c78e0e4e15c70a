/*
 * Shows the home tab and the recent-search row. HomeMenuScreen takes the menus and their paging
 * flows from the view model and builds one page lambda through SearchPagerContent. It then lays a
 * scrollable tab row over a HorizontalPager, and the selected tab follows pagerState.currentPage.
 * A wallpaper tap launches refreshWallpapers in the screen's coroutine scope, with the ad event
 * source and navigateToPreview. MenuPageCallback turns a tap on a menu page into PreviewArgs for
 * that menu.
 */
package app.home.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.routes.PreviewArgs
import app.support.rememberAdEventSource
import app.theme.LocalAppColors
import app.wallpaper.data.RepositoryFactoryLambda
import com.solvevio.live.wallpaper4k.R
import com.solvevio.live.wallpaper4k.core.model.WallpaperMenu
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import com.solvevio.live.wallpaper4k.features.home.screens.HomeViewModel
import kotlinx.coroutines.launch
import wallpaper.menu.WallpaperMenuContent

/**
 * The home tab: the menus' titles in a row over a pager of their wallpaper grids. A tap on a
 * wallpaper runs the ad step, then opens the preview in that menu at that wallpaper.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeMenuScreen(viewModel: HomeViewModel = hiltViewModel(), navigateToPreview: (PreviewArgs) -> Unit) {
    // An unchecked cast. The page count and the tab count both come from this one list, so tab i
    // and page i always refer to the same menu.
    val menus = viewModel.menus as List<WallpaperMenu>
    // The page count is passed as a lambda, so the pager reads menus.size again whenever it asks
    // for the count.
    val pagerState = rememberPagerState { menus.size }
    val scope = rememberCoroutineScope()
    val adSource = rememberAdEventSource()
    // Built on each recomposition. The tap's argument is cast to PreviewArgs, so the page must
    // pass that type.
    val page = SearchPagerContent(viewModel.menuPagingFlows, menus, ToggleFavoriteRef(viewModel, 1) as (Any?) -> Unit) { args ->
        scope.launch { refreshWallpapers(adSource, navigateToPreview, args as PreviewArgs) }
    }
    Column(Modifier.fillMaxSize()) {
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            containerColor = LocalAppColors.current.background,
            edgePadding = 8.dp,
        ) {
            // One tab per menu, in list order, which matches the pager's page order.
            menus.forEachIndexed { index, menu ->
                val selected = pagerState.currentPage == index
                // Made again for each tab on every recomposition, and run from that tab's onClick.
                val onClick = RepositoryFactoryLambda(index, pagerState, scope)
                Tab(selected = selected, onClick = { onClick() }) {
                    WallpaperMenuContent(menu, 2, selected)(null)
                }
            }
        }
        // weight(1f) gives the pager all the height left below the tab row. Each page gets its
        // index and the pager's scope.
        HorizontalPager(pagerState, Modifier.weight(1f)) { index -> page(this, index) }
    }
}

/** A menu page's wallpaper tap: the preview of that menu, opened at the tapped wallpaper. */
class MenuPageCallback(
    private val menus: List<Any?>,
    private val index: Int,
    private val onItemClick: (Any?) -> Unit,
    private val kind: Int,
) : (WallpaperModel, Int) -> Unit {
    /**
     * The menu is looked up by index at tap time, so the list must still hold it then. The args
     * carry the wallpaper's id, the menu's queryOrder, the tapped position and the source "menu",
     * plus fixed values for the last two.
     */
    override fun invoke(wallpaper: WallpaperModel, position: Int) {
        val menu = menus[index] as WallpaperMenu
        onItemClick(PreviewArgs(wallpaper.id, menu.queryOrder, position, "menu", 0L, ""))
    }
}

/** A recent search: its phrase, which [onClick] searches again, and a cross that runs [onRemove]. */
@Composable
fun RecentSearchItem(phrase: String, onClick: () -> Any?, onRemove: () -> Unit) {
    // The whole row repeats the search when clicked, while the trailing icon button handles
    // removal separately.
    Row(Modifier.fillMaxWidth().clickable { onClick() }.padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(phrase, Modifier.weight(1f), color = LocalAppColors.current.textPrimary)
        IconButton(onClick = onRemove) {
            Icon(painterResource(R.drawable.ic_close), null, tint = LocalAppColors.current.iconTint)
        }
    }
}
