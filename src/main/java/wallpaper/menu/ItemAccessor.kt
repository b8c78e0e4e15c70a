/*
 * Reads one value by index when invoked. For caseId 0 it returns the line holding that offset in a
 * text layout; for any other caseId it returns that paging item as a WallpaperModel.
 */
package wallpaper.menu

import androidx.compose.ui.text.TextLayoutResult
import androidx.paging.compose.LazyPagingItems

import com.solvevio.live.wallpaper4k.core.model.WallpaperModel

class ItemAccessor(
    private val index: Int,
    private val caseId: Int,
    private val source: Any
) :()-> Any? {
    override fun invoke(): Any? = when(caseId) {
        0 -> (source as TextLayoutResult).layout.getLineForOffset(index)
        else -> (source as LazyPagingItems<*>)[index] as WallpaperModel
    }
}
