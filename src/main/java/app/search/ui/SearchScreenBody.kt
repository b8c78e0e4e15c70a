/*
 * Lays out the search screen: a weighted area where the mode tabs and recent searches are layered
 * over the animated results, with a banner ad below. Three caller-owned MutableState values steer
 * it. showModeTabs hides the tabs and nulls the results' mode when true, selectedMode is the mode
 * both the tabs and the results use, and showSearchHint shows the recent searches panel over the
 * results. Tapping a tab writes selectedMode, which changes the AnimatedContent target and
 * animates between result views.
 */
package app.search.ui

import app.compose.UiHelpers
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import com.solvevio.live.wallpaper4k.core.model.CategoryModel
import ads.AdEventSource
import androidx.compose.foundation.text.input.TextFieldState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.paging.compose.LazyPagingItems
import com.solvevio.live.wallpaper4k.R
import com.solvevio.live.wallpaper4k.core.model.RecentSearchModel
import com.solvevio.live.wallpaper4k.core.model.SearchMode
import com.solvevio.live.wallpaper4k.core.model.searchModes
import components.OneLineSuggestion
import app.theme.LocalAppTypography
import typography.toTextStyle

@Composable
internal fun SearchScreenBody(
    contentPadding: PaddingValues,
    insets: WindowInsets,
    showModeTabs: MutableState<Boolean>,
    selectedMode: MutableState<SearchMode>,
    showSearchHint: MutableState<Boolean>,
    onSearchAction: () -> Unit,
    resultItems: List<RecentSearchModel>,
    listState: TextFieldState,
    searchState: State<*>,
    onItemClick: (RecentSearchModel) -> Unit,
    wallpaperCount: Int,
    categoryCount: Int,
    wallpaperItems: LazyPagingItems<WallpaperModel>,
    categoryItems: LazyPagingItems<CategoryModel>,
    onCategoryClick: (CategoryModel) -> Unit,
    scope: CoroutineScope,
    navController: AdEventSource?,
    query: String,
    onWallpaperClick: (WallpaperModel) -> Unit
) {
    // contentPadding wraps everything, banner included. The Box takes weight(1f) so the banner
    // keeps its own height and the rest is shared by the tabs, hints and results.
    Column(modifier = Modifier.padding(contentPadding)) {
        // zIndex(1f) on the overlay column keeps it over the AnimatedContent, which is declared
        // later in the Box and would otherwise draw on top.
        Box(modifier = Modifier.weight(1f)) {
            // Mode tabs and recent searches are drawn above the results.
            Column(
                modifier = Modifier
                    .zIndex(1f)
                    .background(Color(0xFF131318))
            ) {
                // The tab row is drawn only while showModeTabs is false. The results below get a
                // mode only while it is false too, so they show with the tabs.
                if (!showModeTabs.value) {
                    // The tab row scrolls sideways so every tab stays reachable when the row is
                    // wider than the screen, and only horizontal insets are padded.
                    Row(
                        modifier = Modifier
                            .horizontalScroll(rememberScrollState())
                            .windowInsetsPadding(insets.only(WindowInsetsSides.Horizontal)),
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // There is one tab per searchModes entry. The tab equal to selectedMode is
                        // marked active, and a click writes its mode back to selectedMode.
                        searchModes.forEach { item ->
                            val label = when (item) {
                                // This when has no else and covers both modes, so a new SearchMode
                                // value needs a label here before the code compiles.
                                SearchMode.WALLPAPER -> stringResource(R.string.for_search)
                                SearchMode.CATEGORY -> stringResource(R.string.category)
                            }
                            OneLineSuggestion(
                                suggestion = label,
                                isActive = selectedMode.value == item,
                                onClick = { selectedMode.value = item },
                                modifier = Modifier.padding(vertical = 8.dp)
                            )
                        }
                    }
                }

                // While showSearchHint is true, the panel fills the overlay column above the
                // results and carries an empty click handler.
                if (showSearchHint.value) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .fillMaxWidth()
                            .noRippleClickable {}
                            .windowInsetsPadding(insets.only(WindowInsetsSides.Top))
                            .padding(vertical = 4.dp)
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            Text(
                                text = stringResource(R.string.recent_searches),
                                modifier = Modifier.weight(1f),
                                color = Color.White,
                                style = toTextStyle(LocalAppTypography.current.title)
                            )
                            // The delete button only runs onSearchAction, and its content
                            // description names it as clearing recent searches.
                            TextButton(onClick = onSearchAction) {
                                Icon(Icons.Default.Delete, contentDescription = stringResource(R.string.clear_recent_searches))
                            }
                        }
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Each recent search gets its own row, which receives the text field
                            // state, the search state and the click callback as they are.
                            items(resultItems) { item ->
                                SearchHintRow(item, listState, searchState, onItemClick)
                            }
                        }
                    }
                }
            }

            // For example, selectedMode CATEGORY with showModeTabs.value true gives null, so the
            // results show a title with count 0 and nothing under it.
            val targetMode = (selectedMode.value).takeIf { !showModeTabs.value }
            // The lambda uses its own mode argument rather than targetMode. During a transition,
            // the outgoing view keeps its old mode while the incoming view renders the new one.
            AnimatedContent(
                targetState = targetMode,
                label = "content"
            ) { mode ->
                SearchModeAnimatedContent(
                    mode, wallpaperCount, categoryCount, insets, wallpaperItems,
                    categoryItems, onCategoryClick, scope, navController, query,
                    onWallpaperClick
                )
            }
        }

        // The banner sits outside the weighted Box, always below the search content.
        UiHelpers.BannerAd(id = "ca-app-pub-0000000000000000/0000000000")
    }
}
