/*
 * Builds the search screen in Compose. SearchRoute collects the view model's paging flows and
 * state flows and passes them, with its navigation callbacks, to SearchContent. SearchContent
 * holds the local UI state: the text field, a grid state, and saveable flags and mode state.
 * Presses on the search field, the search action and back presses switch those flags. The flags,
 * the collected data and the callbacks are then handed to SearchScreenHost in the top bar and
 * SearchScreenBody in the content. EmptyState draws an image and two resource texts in a centered
 * column.
 */
package app.search.ui

import app.insets.LocalContentInsets
import com.solvevio.live.wallpaper4k.core.model.CategoryModel
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.solvevio.live.wallpaper4k.R
import com.solvevio.live.wallpaper4k.core.model.RecentSearchModel
import com.solvevio.live.wallpaper4k.core.model.SearchMode
import com.solvevio.live.wallpaper4k.features.search.SearchViewModel
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import app.navigation.routes.CategoryDetailArgs
import app.navigation.routes.PreviewArgs
import helpers.currentAdEventSource

/**
 * Route composable that bridges the [SearchViewModel] to the [SearchContent].
 */
@Composable
fun SearchRoute(
    model: SearchViewModel = hiltViewModel(),
    navigateToPreview: (PreviewArgs) -> Unit,
    navigateToCategoryDetails: (CategoryDetailArgs) -> Unit,
    onNavigateUp: () -> Unit = {},
) {
    // Each paging flow is collected into LazyPagingItems, so the lists can index loaded items and
    // request further pages as those items are read.
    val wallpaperItems = model.wallpaperItems.collectAsLazyPagingItems()
    val categoryItems = model.categoryItems.collectAsLazyPagingItems()

    // collectAsState turns each StateFlow's current value into Compose state, so a new emission
    // recomposes this route and the changed value reaches SearchContent.
    val selectedMode by model.selectedMode.collectAsState()
    val tabIndex by model.tabIndex.collectAsState()
    val searchPhrase by model.searchPhrase.collectAsState()
    val recentSearches by model.recentSearches.collectAsState()

    SearchContent(
        wallpapers = wallpaperItems,
        categories = categoryItems,
        selectedMode = selectedMode,
        tabIndex = tabIndex,
        searchPhrase = searchPhrase,
        recentSearches = recentSearches,
        onSearch = model::onSearch,
        navigateToPreview = navigateToPreview,
        navigateToCategoryDetails = navigateToCategoryDetails,
        onClearAllRecentSearches = model::onClearAllRecentSearches,
        onRemoveSearchHistory = model::onRemoveSearchHistory,
        onNavigateUp = onNavigateUp
    )
}

/**
 * Keeps only UI state and wires user actions to the callbacks it receives. Because it never reads
 * the view model itself, it can be driven with plain values.
 */
@Composable
fun SearchContent(
    modifier: Modifier = Modifier,
    wallpapers: LazyPagingItems<WallpaperModel>,
    categories: LazyPagingItems<CategoryModel>,
    selectedMode: Int,
    tabIndex: Int,
    searchPhrase: String,
    recentSearches: List<RecentSearchModel>,
    onSearch: (String) -> Unit,
    navigateToPreview: (PreviewArgs) -> Unit,
    navigateToCategoryDetails: (CategoryDetailArgs) -> Unit,
    onClearAllRecentSearches: () -> Unit,
    onRemoveSearchHistory: (RecentSearchModel) -> Unit,
    onNavigateUp: () -> Unit,
) {
    val gridState = rememberLazyGridState()
    val coroutineScope = rememberCoroutineScope()
    // The phrase only seeds the field on first composition; later changes to searchPhrase do not
    // overwrite what the user has typed.
    val textFieldState = rememberTextFieldState(searchPhrase)
    val interactionSource = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current

    // rememberSaveable keeps these holders across configuration changes and process recreation,
    // each created by its factory on first use.
    val showRecentSearches = rememberSaveable(init = FalseStateFactory)
    val searchMode = rememberSaveable(init = SearchModeStateFactory)
    LaunchedEffect(searchMode.value) {
        gridState.scrollToItem(0)
    }
    val isSearchActive = rememberSaveable(init = TrueStateFactory)

    // rememberUpdatedState refreshes the wrapped lambda on every recomposition, so anyone holding
    // it calls the latest onSearch. The query is sent first; then focus is cleared and both flags
    // reset, which hides recent searches and ends the active search in one step.
    val onSearchAction = rememberUpdatedState {
        onSearch(textFieldState.text.toString())
        focusManager.clearFocus()
        isSearchActive.value = false
        showRecentSearches.value = false
    }
    val contentInsets = LocalContentInsets.current

    // tapping the search field opens the recent searches
    LaunchedEffect(interactionSource) {
        // Only Release counts, so a press that is cancelled, for example by dragging off the
        // field, does not open recent searches. The collector runs as long as the remembered
        // interactionSource stays the same.
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Release) {
                isSearchActive.value = true
                showRecentSearches.value = true
            }
        }
    }

    // back first closes an active search, then leaves the screen
    val onBack: () -> Unit = {
        if (showRecentSearches.value || isSearchActive.value) {
            // Both flags are cleared together, so one back press closes the recent searches and
            // the active search, whichever of them was set.
            showRecentSearches.value = false
            isSearchActive.value = false
        } else {
            onNavigateUp()
        }
    }
    // With no enabled flag, BackHandler intercepts every system back press while this is composed,
    // so leaving the screen only happens through onNavigateUp in onBack.
    BackHandler { onBack() }

    // The top bar gets the current value of onSearchAction while the body gets the State itself.
    // SearchScreenHost receives the same onBack, so its back calls follow the same two-step rule.
    // On a wallpaper tap, indexOf finds the item's position in the currently loaded snapshot,
    // giving -1 when it is not there, and the current searchPhrase goes into the preview
    // arguments.
    Scaffold(
        modifier = modifier,
        topBar = {
            SearchScreenHost(
                textFieldState = textFieldState,
                interactionSource = interactionSource,
                onBack = onBack,
                onSearch = onSearchAction.value
            )
        },
        containerColor = Color(0xFF131318),
        content = { contentPadding ->
            SearchScreenBody(
                contentPadding = contentPadding,
                insets = contentInsets,
                showModeTabs = showRecentSearches,
                selectedMode = searchMode,
                showSearchHint = isSearchActive,
                onSearchAction = onClearAllRecentSearches,
                resultItems = recentSearches,
                listState = textFieldState,
                searchState = onSearchAction,
                onItemClick = onRemoveSearchHistory,
                wallpaperCount = selectedMode,
                categoryCount = tabIndex,
                wallpaperItems = wallpapers,
                categoryItems = categories,
                onCategoryClick = { navigateToCategoryDetails(CategoryDetailArgs(it.id)) },
                scope = coroutineScope,
                navController = currentAdEventSource(),
                query = searchPhrase,
                onWallpaperClick = { wallpaper ->
                    val index = wallpapers.itemSnapshotList.indexOf(wallpaper)
                    navigateToPreview(PreviewArgs(wallpaper.id, "default", index, "search", 0L, searchPhrase))
                }
            )
        }
    )
}

/**
 * Stacks an image above a title and a subtitle from string resources, spaced 8 dp apart and
 * centered horizontally.
 */
@Composable
fun EmptyState(
    modifier: Modifier = Modifier,
) {
    // Horizontal padding is the horizontal part of the content insets plus 20 dp per side, so a 16
    // dp left inset gives 36 dp on that side; top and bottom insets are dropped.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.windowInsetsPadding(
            LocalContentInsets.current
                .only(WindowInsetsSides.Horizontal)
                .add(WindowInsets(left = 20.dp, right = 20.dp))
        )
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = R.drawable.drawable_no_results),
            contentDescription = null,
        )

        Text(
            text = stringResource(id = R.string.search_no_result_title),
            color = Color(0xFFF9F9F9),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 24.sp,
            style = TextStyle(
                fontFamily = LocalAppFonts.current.title,
                fontWeight = FontWeight.Medium,
            ).withoutFontPadding(),
        )

        // The column already centers each text block; textAlign Center keeps the lines of a
        // wrapped subtitle centered as well.
        Text(
            text = stringResource(id = R.string.search_no_result_subtitle),
            color = Color(0xFFB3B3C4),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            style = TextStyle(
                fontFamily = LocalAppFonts.current.body,
                fontWeight = FontWeight.Normal,
            ).withoutFontPadding(),
        )
    }
}
