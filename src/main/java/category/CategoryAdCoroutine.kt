package category

import ads.AdEventSource
import app.wallpaper.grid.categoryLoadCoroutine
import com.solvevio.live.wallpaper4k.core.model.CategoryModel

/** A category's click (ActionRunner's last kind): categoryLoadCoroutine, the category's ad step, then [onClick]. */
class CategoryAdCoroutine(
    private val adSource: AdEventSource?,
    private val category: CategoryModel,
    private val onClick: (CategoryModel) -> Unit,
) {
    suspend fun run() = categoryLoadCoroutine(adSource, category, onClick)
}
