/*
 * Turns a view model and a kind into a (WallpaperModel) -> Unit callback. Each call launches a
 * coroutine in that view model's viewModelScope, so the work lasts as long as the view model does,
 * not the screen.
 */
package app.home.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import com.solvevio.live.wallpaper4k.features.home.screens.FavoriteViewModel
import com.solvevio.live.wallpaper4k.features.home.screens.HomeViewModel
import kotlinx.coroutines.launch

/**
 * The receiver must match the kind: a FavoriteViewModel for 0 and a HomeViewModel for any other
 * value. A mismatch throws ClassCastException when the callback is invoked.
 */
class ToggleFavoriteRef(private val receiver: ViewModel, private val kind: Int) : (WallpaperModel) -> Unit {
    fun toggle(wallpaper: WallpaperModel) {
        when (kind) {
            0 -> {
                val vm = receiver as FavoriteViewModel
                vm.viewModelScope.launch {
                    ToggleFavoriteSuspend(vm, wallpaper)
                }
            }
            else -> {
                val vm = receiver as HomeViewModel
                vm.viewModelScope.launch {
                    favoriteWallpaper(vm, wallpaper)
                }
            }
        }
    }
    override fun invoke(wallpaper: WallpaperModel) = toggle(wallpaper)
}
