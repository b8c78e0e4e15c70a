package app.wallpaper.grid

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import coil3.compose.AsyncImage
import com.solvevio.live.wallpaper4k.R
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import wallpaper.menu.WallpaperMenuContent

/**
 * A paged wallpaper grid, three to a row, that reloads when pulled down. When a load fails, a
 * message with a retry button shows over the grid. [onItemClick] gets the wallpaper and its index
 * in the list; the heart on each cell hands the wallpaper to [onToggleFavorite]. [showTabBar] is
 * kept for the callers that pass it; the grid looks the same either way.
 */
@Composable
fun PagingList(
    modifier: Modifier = Modifier,
    items: LazyPagingItems<WallpaperModel>,
    showTabBar: Boolean = true,
    onItemClick: (WallpaperModel, Int) -> Unit,
    onToggleFavorite: (WallpaperModel) -> Unit = NoOpWallpaperAction,
) {
    // The count is read first, so the list recomposes as pages arrive.
    val refreshing = items.itemCount > 0 && items.loadState.refresh is LoadState.Loading
    val failed = remember(items) {
        derivedStateOf { items.loadState.refresh is LoadState.Error || items.loadState.append is LoadState.Error }
    }
    val retryEnabled = remember(items) { derivedStateOf { items.loadState.refresh !is LoadState.Loading } }
    val state = rememberPullToRefreshState()
    PullToRefreshBox(
        isRefreshing = refreshing,
        onRefresh = { items.refresh() },
        modifier = modifier,
        state = state,
        indicator = { WallpaperMenuContent(state, 1, refreshing)(this) },
    ) {
        PullToRefreshContent(
            Modifier,
            failed,
            retryEnabled,
            items,
            { index, wallpaper -> onItemClick(wallpaper, index) },
            3,
            onToggleFavorite,
            LocalInspectionMode.current,
        )
    }
}

/** The heart on a grid cell: filled for a favourite. */
@Composable
internal fun FavoriteIcon(model: WallpaperModel) {
    Icon(
        painter = painterResource(if (model.isFavorite) R.drawable.ic_favorite else R.drawable.ic_favorite_border),
        contentDescription = stringResource(R.string.favorite),
        tint = if (model.isFavorite) LocalAppColors.current.accent else Color.White,
    )
}

/** A category's card: its thumbnail with its name under it. */
@Composable
internal fun CategoryThumbnail(modifier: Modifier, imageUrl: String, contentDescription: String) {
    Column(modifier.padding(4.dp).fillMaxWidth()) {
        AsyncImage(
            model = imageUrl,
            contentDescription = contentDescription,
            modifier = Modifier.fillMaxWidth().height(120.dp).clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
        )
        Text(
            contentDescription,
            Modifier.padding(vertical = 4.dp),
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.bodyLarge,
        )
    }
}

/** The grid's alpha, animated on a refresh. */
interface AlphaState

class AlphaStateImpl(val animatable: Animatable<Float, AnimationVector1D> = Animatable(1f)) : AlphaState
