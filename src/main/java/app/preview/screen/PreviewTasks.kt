package app.preview.screen

import ads.AdController
import ads.AdEventSource
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import com.solvevio.live.wallpaper4k.features.preview.PreviewViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The preview's set, save and favourite steps, run in the view model's or the screen's scope.

/** What setting or saving a wallpaper came to; the preview shows it in its result dialog. */
interface WallpaperResult

/** "Save wallpaper" under the name the action lambda gives it. */

/**
 * Sets the wallpaper as the system's static one; once set, the result dialog is told, the flag
 * handed on as the event's.
 */
internal class FavoriteToggleSuspend(
    private val viewModel: PreviewViewModel,
    private val model: WallpaperModel,
    private val isLiveWallpaperException: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.wallpaperService.canSetWallpaper(model.id)) {
            viewModel.events.emit(SetStaticWallpaperSuccess(isLiveWallpaperException))
        }
    }
}

/** Toggles the wallpaper's favourite flag. */
internal class FetchWallpaperSuspend(
    private val wallpaper: WallpaperModel,
    private val viewModel: PreviewViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.wallpaperRepository.fetchWallpaper(wallpaper.id)
    }
}

/** The live wallpaper chooser is closed: coming back no longer holds the app-open ad back. */
internal class WallpaperAppliedTask(
    private val adSource: AdEventSource?,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (adSource as AdController?)?.skipNextResume = false
    }
}

/** Saves the wallpaper into the gallery; a saved one is reported to the result dialog as saved. */
class ResolveWallpaperUriSuspend(
    private val wallpaper: WallpaperModel,
    private val viewModel: PreviewViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.wallpaperService.saveWallpaper(wallpaper) != null) {
            viewModel.events.emit(SetStaticWallpaperSuccess(true))
        }
    }
}
