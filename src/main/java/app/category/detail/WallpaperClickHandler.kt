/*
 * Handles a wallpaper by launching, in the view model's own scope, a fetch of that wallpaper
 * through CategoryDetailLoader. The scope belongs to the view model, so the work outlives the
 * composable that fired it and is cancelled when the view model is cleared.
 */
package app.category.detail

import androidx.lifecycle.viewModelScope
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import com.solvevio.live.wallpaper4k.features.category.CategoryDetailViewModel
import functions.ContentFunction1
import kotlinx.coroutines.launch

class WallpaperClickHandler(
    private val receiver: CategoryDetailViewModel,
) : ContentFunction1<WallpaperModel> {
    /** The bound reference to [CategoryDetailViewModel.toggleFavorite], as the lowered screen makes it. */
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
        this(receiver as CategoryDetailViewModel)

    override fun invoke(model: WallpaperModel) {
        receiver.viewModelScope.launch { CategoryDetailLoader(receiver, model).run() }
    }
}
