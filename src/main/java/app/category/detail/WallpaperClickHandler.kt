package app.category.detail

import androidx.lifecycle.viewModelScope
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import com.solvevio.live.wallpaper4k.features.category.CategoryDetailViewModel
import kotlinx.coroutines.launch

class WallpaperClickHandler(
    private val receiver: CategoryDetailViewModel,
) : (WallpaperModel) -> Unit {
    /**
     * Launched in viewModelScope, so the fetch is cancelled when the view model is cleared.
     */
    override fun invoke(model: WallpaperModel) {
        receiver.viewModelScope.launch { CategoryDetailLoader(receiver, model).run() }
    }
}
