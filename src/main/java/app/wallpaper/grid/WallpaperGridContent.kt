/*
 * Emits one grid cell for each position in the paged list. A loaded wallpaper with a thumbnail
 * becomes a 200dp-tall clickable card with a cropped image, a video badge when the wallpaper is
 * live, and a favourite button at the top right. Any other position becomes an empty padded box.
 * Reading items[index] tells Paging which positions are on screen, so it can fetch further pages
 * as the user scrolls.
 */
package app.wallpaper.grid

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.theme.LocalAppColors
import app.wallpaper.isLive
import coil3.compose.rememberAsyncImagePainter
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import com.solvevio.live.wallpaper4k.R
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel

internal fun LazyGridScope.WallpaperGridContent(
    items: LazyPagingItems<WallpaperModel>,
    onItemClick: (Int, WallpaperModel) -> Unit,
    columns: Int,
    onToggleFavorite: (WallpaperModel) -> Unit,
    inInspectionMode: Boolean
) {
    // itemCount counts not-yet-loaded placeholders too. The index given to onItemClick is
    // therefore the absolute position in the paged list, not a count of visible cards.
    items(items.itemCount) { index ->
        val model = items[index]
        // A null model (placeholder still loading) and a missing or blank thumbUrl both fall
        // through to the empty Box at the end. That Box still fills the slot, so later cells keep
        // their positions.
        if (model != null && !model.thumbUrl.isNullOrBlank()) {
            val url = model.thumbUrl
            Box(Modifier.run {
                // Padding is applied first, so the 1dp gap between cells lies outside the click
                // area, the clip, the shadow and the background.
                padding(1.dp)
                    .fillMaxWidth()
                    .height(200.dp)
                    .clip(RoundedCornerShape(1.dp))
                    .clickable { onItemClick(index, model) }
                    .shadow(2.dp)
                    .background(LocalAppColors.current.cardBackground, RectangleShape)
            }) {
                if (!url.isNullOrBlank()) {
                    // In inspection mode a bundled drawable replaces the network URL. Both cache
                    // keys are the thumbnail URL itself, so a thumbnail that has already been
                    // loaded is served from memory or disk when a cell scrolls back into view.
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current)
                                .data(if (inInspectionMode) R.drawable.ic_hd else model.thumbUrl)
                                .memoryCacheKey(url)
                                .diskCacheKey(url)
                                .memoryCachePolicy(CachePolicy.ENABLED)
                                .diskCachePolicy(CachePolicy.ENABLED)
                                .build()
                        ),
                        contentDescription = model.name,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    // The video badge is anchored to the bottom-left corner, then shifted 4dp
                    // right and 4dp up and padded by 2dp.
                    if (model.isLive) Icon(
                        painter = painterResource(id = R.drawable.ic_video),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .offset(4.dp, (-4).dp)
                            .padding(2.dp),
                        tint = Color.White
                    )
                    // The button handles its own press, so tapping the heart does not also fire
                    // onItemClick.
                    IconButton(
                        onClick = { onToggleFavorite(model) },
                        modifier = Modifier.align(Alignment.TopEnd)
                    ) { FavoriteIcon(model) }
                }
            }
        } else Box(Modifier.padding(1.dp).fillMaxWidth())
    }
}
