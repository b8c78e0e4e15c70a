/*
 * Renders one entry of a paged category list as a clickable thumbnail. The click handler is an
 * ActionRunner that receives the coroutine scope, the ad event source, the item and the callback.
 */
package app.wallpaper.grid

import ads.AdEventSource
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.solvevio.live.wallpaper4k.core.model.CategoryModel
import kotlinx.coroutines.CoroutineScope
import app.wallpaper.data2.WallpaperUtils
import unnamed.ActionRunner

internal class CategoryItemContent(
    private val items: LazyPagingItems<CategoryModel>,
    private val scope: CoroutineScope,
    private val flow: AdEventSource,
    private val onClick: (CategoryModel) -> Unit,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Indexing LazyPagingItems can trigger loading of more pages, and it yields null for a
        // placeholder.
        val item = items[index]
        // A null item still renders, with an empty URL and an empty content description.
        val thumbnailUrl = item?.thumbUrl.orEmpty()
        val categoryName = item?.name.orEmpty()
        CategoryThumbnail(
            modifier = Modifier.clickable(onClick = ActionRunner(scope, flow, item, onClick, 4)),
            imageUrl = thumbnailUrl,
            contentDescription = categoryName,
        )
    }
}
