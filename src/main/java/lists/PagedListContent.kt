/*
 * Returns a LazyListScope builder with one slot per paged wallpaper. A slot whose item is not
 * loaded yet (null) draws no row but still counts in itemCount. Reading items[index] also tells
 * Paging that position was reached, which drives loading of further pages.
 */
package lists

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import ads.AdEventSource
import app.navigation.routes.PreviewArgs
import app.theme.LocalAppColors
import coil3.compose.AsyncImage
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One row per loaded wallpaper; a tap shows the ad whose turn it is, then opens the preview at that
 * wallpaper of its menu.
 */
fun PagedListContent(items: LazyPagingItems<*>, scope: CoroutineScope, adSource: AdEventSource, onItemClick: (Any?) -> Unit): LazyListScope.() -> Unit = {
    items(items.itemCount) { index ->
        val wallpaper = items[index] as WallpaperModel?
        if (wallpaper != null) {
            Row(
                Modifier.fillMaxWidth()
                    .background(LocalAppColors.current.cardBackground, RoundedCornerShape(12.dp))
                    .clickable {
                        // The tap runs in a coroutine in scope because the ad call suspends.
                        // onItemClick runs only after showBannerAd returns, and never if it throws
                        // or scope is cancelled first.
                        scope.launch {
                            adSource.showBannerAd()
                            // index is the slot's position in the paged list captured at
                            // composition, so a tap on the third row passes 2.
                            onItemClick(PreviewArgs(wallpaper.id, wallpaper.queryOrder, index, "menu", 0L, ""))
                        }
                    }
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The thumbnail is cropped to fill a 64 dp square, and the wallpaper name doubles
                // as its content description.
                AsyncImage(wallpaper.thumbUrl, wallpaper.name, Modifier.size(64.dp), contentScale = ContentScale.Crop)
                // Both colours come from LocalAppColors, so the row follows the app theme.
                Text(wallpaper.name, Modifier.padding(start = 12.dp), color = LocalAppColors.current.textPrimary)
            }
        }
    }
}
