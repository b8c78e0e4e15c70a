/*
 * Shows the user's favourite wallpapers as a paged list, or an empty-state message when there are
 * none. FavoriteScreen collects the view model's paging flow. It passes a ToggleFavoriteRef of
 * kind 0 as the favourite toggle and the navigation callback as the click action. On a tap,
 * FavoriteList starts a coroutine that runs FavoriteToggleSuspend, which builds the preview
 * arguments and hands them to the click callback.
 */
package app.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.navigation.routes.PreviewArgs
import app.wallpaper.grid.PagingList
import app.support.rememberAdEventSource
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.solvevio.live.wallpaper4k.R
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import com.solvevio.live.wallpaper4k.features.home.screens.FavoriteViewModel
import kotlinx.coroutines.launch

/**
 * Centres an image, an 8 dp gap and a secondary-text message vertically and horizontally inside
 * the given modifier.
 */
@Composable
fun EmptyState(modifier: Modifier = Modifier) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    Image(
        painter = painterResource(id = R.drawable.favorite_empty),
        contentDescription = null
    )
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = stringResource(id = R.string.no_favorite_home_message),
        color = LocalAppColors.current.secondaryText,
        style = LocalAppTypography.current.bodyText
    )
}

@Composable
fun FavoriteScreen(
    favoriteViewModel: FavoriteViewModel = hiltViewModel(),
    navigateToPreview: (PreviewArgs) -> Unit,
) {
    val favorites = favoriteViewModel.favorites.collectAsLazyPagingItems()

    // A new ToggleFavoriteRef is created on every recomposition. Kind 0 makes it cast the view
    // model as a FavoriteViewModel.
    FavoriteList(
        wallpapers = favorites,
        onToggleFavorite = ToggleFavoriteRef(favoriteViewModel, 0),
        onItemClick = navigateToPreview
    )
}

@Composable
fun FavoriteList(
    wallpapers: LazyPagingItems<WallpaperModel>,
    onToggleFavorite: (WallpaperModel) -> Unit = IgnoreWallpaperLambda,
    onItemClick: (PreviewArgs) -> Unit = IgnoreItemLambda
) {
    // The ad event source and coroutine scope live as long as this composable stays in
    // composition. Leaving composition cancels the scope and any click coroutine still running in
    // it.
    val adEventSource = rememberAdEventSource()
    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 10.dp)
    ) {
        // itemCount is also 0 while the first page has not loaded yet, so the empty state shows
        // then too.
        if (wallpapers.itemCount == 0) EmptyState(Modifier.fillMaxSize())
        else PagingList(
            items = wallpapers,
            showTabBar = false,
            onItemClick = { wallpaper: WallpaperModel, page: Int ->
                scope.launch {
                    // Must run in a coroutine because FavoriteToggleSuspend suspends. The page
                    // index from the list becomes the preview's initial page.
                    FavoriteToggleSuspend(adEventSource, wallpaper, page, onItemClick)
                }
            },
            onToggleFavorite = onToggleFavorite
        )
    }
}
