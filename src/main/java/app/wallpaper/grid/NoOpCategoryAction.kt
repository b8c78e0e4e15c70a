/*
 * A shared category callback that ignores the category it receives.
 */
package app.wallpaper.grid

import com.solvevio.live.wallpaper4k.core.model.CategoryModel

internal object NoOpCategoryAction : (CategoryModel) -> Unit {
    override fun invoke(category: CategoryModel) = Unit
}
