/*
 * Renders one pager page as either a paged wallpaper list or a recent-search row, chosen by the
 * mode fixed at construction. The two public constructors fill the same private slots in different
 * orders, so each slot's type depends on the mode, and invoke casts it back to match. The page
 * index selects an element of the list, which must be a WallpaperMenu in mode 0 and a
 * RecentSearchModel in every other mode.
 */
package app.home.ui

import app.ui.UiCallbackAction
import app.ui.support.DeferredActionLambda
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import app.wallpaper.grid.PagingList

import com.solvevio.live.wallpaper4k.core.model.RecentSearchModel
import com.solvevio.live.wallpaper4k.core.model.WallpaperMenu
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel

import kotlinx.coroutines.flow.Flow

// Mode 0 draws the wallpaper list of one menu page, mode 1 one recent search row.
class SearchPagerContent private constructor(
    private val disableFourth: Int,
    private val pager: List<Any?>,
    private val disableFirst: Any?,
    private val disableFifth: Any?,
    private val disableThird: (Any?) -> Unit,
) {

    /**
     * Mode 0 stores the flow map in disableFirst, the item click handler in disableFifth and the
     * action handler in disableThird.
     */
    constructor(
        menuFlows: Map<*, *>,
        menus: List<Any?>,
        onAction: (Any?) -> Unit,
        onItemClick: (Any?) -> Unit,
    ) : this(0, menus, menuFlows, onItemClick, onAction)

    constructor(
        searches: List<Any?>,
        searchTarget: Any?,
        searchState: Any?,
        onSearchAction: (Any?) -> Unit,
    ) : this(1, searches, searchTarget, searchState, onSearchAction)

    @Composable
    operator fun invoke(scope: Any, type: Int) {
        when (disableFourth) {
            0 -> {
                val menu = this.pager[type] as WallpaperMenu
                // A menu whose queryOrder has no flow in the map gives null, and the page then
                // draws nothing.
                val wallpapers = ((this.disableFirst as Map<*, *>)[menu.queryOrder] as Flow<PagingData<Any>>?)
                    ?.collectAsLazyPagingItems()
                wallpapers?.let {
                    PagingList(
                        modifier = Modifier.fillMaxSize(),
                        items = it as LazyPagingItems<WallpaperModel>,
                        onItemClick = MenuPageCallback(this.pager, type, this.disableFifth as (Any?) -> Unit, 16),
                        onToggleFavorite = this.disableThird,
                    )
                }
            }

            else -> {
                val recentSearchModel = this.pager[type] as RecentSearchModel
                val searchResult = recentSearchModel.searchPhrase
                // Keyed remembering keeps the same action objects across recompositions and
                // rebuilds them only when a key changes.
                val visible = remember(this.disableFirst, recentSearchModel, this.disableFifth) {
                    DeferredActionLambda(10, this.disableFirst, this.disableFifth, recentSearchModel)
                }
                val listState = remember(this.disableThird, recentSearchModel) {
                    UiCallbackAction(this.disableThird, 7, recentSearchModel)
                }
                RecentSearchItem(
                    searchResult,
                    visible,
                    listState,
                )
            }
        }
    }
}
