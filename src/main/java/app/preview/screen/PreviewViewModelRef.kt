/*
 * Adapts the view model into a (WallpaperModel) -> Unit callback: each call launches a
 * FetchWallpaperSuspend block for the given wallpaper on viewModelScope, which lives until the
 * view model is cleared rather than with the caller.
 */
package app.preview.screen

import androidx.lifecycle.viewModelScope
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import com.solvevio.live.wallpaper4k.features.preview.PreviewViewModel
import kotlinx.coroutines.launch

internal class PreviewViewModelRef(private val vm: PreviewViewModel) : (WallpaperModel) -> Unit {
    override fun invoke(wallpaper: WallpaperModel) {
        vm.viewModelScope.launch(block = FetchWallpaperSuspend(wallpaper, vm))
    }
}
