/*
 * Shows the paged wallpapers in a grid with a fixed number of columns. When loading has failed, a
 * retry message sits over the grid. The message is declared first but raised with zIndex so it
 * still draws above the grid. It sits at a vertical bias of -0.5, halfway between the centre and
 * the top edge. Its retry action calls items.retry(), which asks Paging to repeat the failed load.
 */
package app.wallpaper.grid

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.paging.compose.LazyPagingItems
import components.MessageBanner as LoadStateMessage
import com.solvevio.live.wallpaper4k.R
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel

/**
 * failed and retryEnabled are read through .value inside this composable, so it recomposes
 * whenever either State changes.
 */
@Composable internal fun BoxScope.PullToRefreshContent(
    modifier: Modifier,
    failed: State<Boolean>,
    retryEnabled: State<Boolean>,
    items: LazyPagingItems<WallpaperModel>,
    onItemClick: (Int, WallpaperModel) -> Unit,
    columns: Int,
    onToggleFavorite: (WallpaperModel) -> Unit,
    inInspectionMode: Boolean
) {
    if (failed.value) {
        LoadStateMessage(
            retryEnabled.value,
            false,
            stringResource(R.string.load_state_title),
            stringResource(R.string.load_state_message),
            { items.retry() },
            Modifier
                .zIndex(1f)
                .align(BiasAlignment(0f, -0.5f))
        )
    }
    // The 60dp bottom padding leaves empty space after the last row, so that row can scroll up
    // past the bottom edge.
    LazyVerticalGrid(
        GridCells.Fixed(columns), modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 60.dp)
    ) { WallpaperGridContent(items, onItemClick, columns, onToggleFavorite, inInspectionMode) }
}
