/*
 * Suspend block run before previewing a wallpaper: it first has the ad listener, cast to
 * AdController, process an image ad, then either requests the permission held by permissionState
 * or opens the preview. Below API 29, an ungranted permission triggers only the system request. On
 * API 29 and above, or once the permission is granted, the selected wallpaper is read from the
 * State and handed to launchPreview, and it may be null.
 */
package app.preview.screen

import timber.log.Timber
import android.os.Build
import androidx.compose.runtime.State
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import com.solvevio.live.wallpaper4k.features.preview.PreviewViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.shouldShowRationale
import ads.AdController
import ads.AdEventSource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@OptIn(ExperimentalPermissionsApi::class)
internal class RequestPermissionTask(
    private val listener: AdEventSource?,
    private val permissionState: PermissionState,
    private val viewModel: PreviewViewModel,
    private val selectedWallpaper: State<WallpaperModel?>,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    constructor(
        listener: AdEventSource?, permissionState: PermissionState, viewModel: PreviewViewModel,
        selectedWallpaper: State<*>, completion: Continuation<Unit>?,
    ) : this(listener, permissionState, viewModel, selectedWallpaper as State<WallpaperModel?>)

    override suspend fun invoke(scope: CoroutineScope) {
        if (listener != null) {
            (listener as AdController).processImageAd()
        }

        // For example, on API 28 with the permission denied, the request is launched and
        // launchPreview is not called in this run; on API 30 the status is never checked.
        if (Build.VERSION.SDK_INT < 29 && permissionState.status != PermissionStatus.Granted) {
            // With a rationale, the debug log runs twice before the request; otherwise it runs once.
            if (permissionState.status.shouldShowRationale) {
                Timber.d("")
            }
            Timber.d("")
            permissionState.launchPermissionRequest()
        } else {
            viewModel.launchPreview(selectedWallpaper.value)
        }
    }
}
