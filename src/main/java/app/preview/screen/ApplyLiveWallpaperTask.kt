/*
 * Applies the chosen wallpaper when run as a suspend block. It first has the ad listener, cast to
 * AdController, process a fallback image ad. For live wallpapers on API 23 and newer, and on any
 * manufacturer but one excluded by name, it stores the wallpaper id in the preference store and
 * launches the system live wallpaper chooser for LiveWallpaperService through the given result
 * launcher. If that path throws, or the wallpaper is not eligible, a FavoriteToggleSuspend block
 * is launched on the view model's scope instead, with true after a failure and false otherwise.
 */
package app.preview.screen

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.lifecycle.viewModelScope
import app.locale.PreferenceKeys
import app.locale.save
import app.locale.store
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import com.solvevio.live.wallpaper4k.core.services.LiveWallpaperService
import com.solvevio.live.wallpaper4k.features.preview.PreviewViewModel
import ads.AdController
import ads.AdEventSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

internal class ApplyLiveWallpaperTask(
    private val listener: AdEventSource?,
    private val model: WallpaperModel,
    private val viewModel: PreviewViewModel,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, *>,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        listener: AdEventSource?, model: WallpaperModel, viewModel: PreviewViewModel, context: Context,
        launcher: ManagedActivityResultLauncher<Intent, *>, completion: Continuation<Unit>?,
    ) : this(listener, model, viewModel, context, launcher)

    override suspend fun invoke(scope: CoroutineScope) {
        if (listener != null) {
            (listener as AdController).processImageAdFallback()
        }
        if (model.isLive() && Build.VERSION.SDK_INT >= 23 && !Build.MANUFACTURER.equals("Vivo", ignoreCase = true)) {
            // runCatching covers the save, the intent build and the launch, so a throw at any of
            // them reaches onFailure; the id may already be saved when the launch itself fails.
            kotlin.runCatching {
                viewModel.dataStore.store.save(PreferenceKeys.previewWallpaperIdKey, model.id)
                val intent = Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
                intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", ComponentName(context, LiveWallpaperService::class.java))
                // skipNextResume is set only on the path that actually opens the chooser, and
                // before launch is called.
                if (listener != null) {
                    (listener as AdController).skipNextResume = true
                }
                launcher.launch(intent)
            }.onFailure {
                viewModel.viewModelScope.launch(block = FavoriteToggleSuspend(viewModel, model, true))
            }
        } else {
            viewModel.viewModelScope.launch(block = FavoriteToggleSuspend(viewModel, model, false))
        }
    }
}
