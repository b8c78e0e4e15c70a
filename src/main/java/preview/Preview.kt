package preview

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import ads.AdEventSource
import ads.nativead.AdRequestHolder
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import androidx.paging.compose.LazyPagingItems
import app.preview.screen.PrepareMediaCoroutine
import app.preview.screen.PreviewStateSetup
import app.preview.screen.ScreenPreviewCoroutine
import app.preview.screen.SetStaticWallpaperSuccess
import app.preview.screen.StateSyncCoroutine
import app.theme.LocalAppColors
import app.ui.preview.WallpaperActionLambda
import app.ui.preview.WallpaperActionLambdaPreview
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import com.solvevio.live.wallpaper4k.features.preview.PreviewViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// The preview screen's steps (PreviewScreen, LiveWallpaper, PreviewTopBar in app.compose), each
// handing on to the preview's tasks and lambdas in app.preview.screen and app.ui.preview.

@Suppress("UNCHECKED_CAST")
private fun block(lambda: Any): suspend CoroutineScope.() -> Unit = lambda as suspend CoroutineScope.() -> Unit

/** The wallpaper on the pager's page; null while its page is not loaded. */
fun currentWallpaperOf(wallpapers: LazyPagingItems<WallpaperModel>, pagerState: PagerState): WallpaperModel? =
    if (pagerState.currentPage < wallpapers.itemCount) wallpapers.peek(pagerState.currentPage) else null

/** Gets the player ready to play the wallpaper's video, when the page plays one. */
suspend fun loadWallpaperVideo(playVideo: Boolean, player: ExoPlayer?, wallpaper: WallpaperModel) = coroutineScope {
    block(PrepareMediaCoroutine(playVideo, player, wallpaper, null))(this)
}

/** Keeps the player for as long as the page shows it; leaving stops its playback. */
suspend fun keepPlayerActive(player: ExoPlayer) {
    try {
        awaitCancellation()
    } finally {
        player.stop()
    }
}

/** Plays once the video is loaded, and holds it while it loads. */
fun syncPlayback(player: ExoPlayer?, isLoading: State<Boolean>) {
    if (isLoading.value) player?.pause() else player?.play()
}

/** Loading is true until the player is ready (PlayerListener); the listener leaves with the page. */
suspend fun ProduceStateScope<Boolean>.trackPlayerLoading(player: ExoPlayer?) = PreviewStateSetup(player).invoke(this)

/** Opening the preview gets its interstitials ready by their counters and logs the screen. */
suspend fun preloadPreviewAds(adManager: AdEventSource?) = coroutineScope {
    block(ScreenPreviewCoroutine(adManager, null))(this)
}

/** Back, up or system, passes the back interstitial on its turn. */
@Suppress("UNUSED_PARAMETER")
fun navigateBackWithAd(
    scope: CoroutineScope, adManager: AdEventSource?, fullScreenAds: AdRequestHolder?, context: Context, onNavigateUp: () -> Unit,
) {
    scope.launch {
        adManager?.showBannerAd()
        onNavigateUp()
    }
}

/** A wallpaper set or saved opens the result dialog. */
fun onPreviewEvent(event: Any?, scope: CoroutineScope, isSaved: MutableState<Boolean>, showResultDialog: MutableState<Boolean>) {
    if (event is SetStaticWallpaperSuccess) {
        scope.launch(block = block(StateSyncCoroutine(event, isSaved, showResultDialog, null)))
    }
}

/** "Set wallpaper": a live one through the system's chooser, a still one through the wallpaper manager. */
fun setWallpaperWithAd(
    scope: CoroutineScope, adManager: AdEventSource?, viewModel: PreviewViewModel, context: Context,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, wallpaper: WallpaperModel,
) {
    WallpaperActionLambdaPreview(scope, adManager, viewModel, context, launcher, 5).invoke(wallpaper)
}

/** The storage permission is granted: the wallpaper on the page is saved. */
fun saveCurrentWallpaper(viewModel: PreviewViewModel, currentWallpaper: State<WallpaperModel?>) {
    viewModel.launchPreview(currentWallpaper.value)
}

/** "Download": saves the wallpaper on the page to the gallery, asking for storage below API 29. */
@OptIn(ExperimentalPermissionsApi::class)
fun saveWallpaperWithPermission(
    scope: CoroutineScope, adManager: AdEventSource?, permission: PermissionState, viewModel: PreviewViewModel,
    currentWallpaper: State<WallpaperModel?>, wallpaper: WallpaperModel,
) {
    WallpaperActionLambdaPreview(scope, adManager, permission, viewModel, currentWallpaper, 6).invoke(wallpaper)
}

/** The storage permission's answer (WallpaperActionLambda kind 3). */
@OptIn(ExperimentalPermissionsApi::class)
fun onStoragePermissionResult(
    granted: Boolean, onGranted: () -> Unit, permission: PermissionState, onDeniedForGood: () -> Unit,
    onDenied: () -> Unit, showRationale: MutableState<Boolean>,
) {
    val permissionRef = Ref.ObjectRef<PermissionState?>().apply { element = permission }
    WallpaperActionLambda(onGranted, permissionRef, onDeniedForGood, onDenied, showRationale, 3).invoke(granted)
}

/** The live wallpaper chooser's answer: a set one becomes the app's wallpaper. */
fun onWallpaperSetResult(
    result: ActivityResult, scope: CoroutineScope, viewModel: PreviewViewModel, adManager: AdEventSource?,
    isSaved: MutableState<Boolean>, showResultDialog: MutableState<Boolean>,
) {
    WallpaperActionLambdaPreview(scope, viewModel, adManager, isSaved, showResultDialog, 7).invoke(result)
}

/** Remembers that the rationale was due, so a later refusal without it reads as "don't ask again". */
@OptIn(ExperimentalPermissionsApi::class)
fun trackStoragePermissionRationale(permission: PermissionState, showRationale: MutableState<Boolean>) {
    if (permission.status.shouldShowRationale) {
        showRationale.value = true
    }
}

/** The top bar's switch between the wallpaper alone and the wallpaper with its actions. */
@Composable
fun PreviewModeAction(previewMode: Boolean, togglePreview: () -> Unit) {
    IconButton(onClick = togglePreview) {
        Icon(
            if (previewMode) Icons.Filled.Close else Icons.Filled.PlayArrow,
            if (previewMode) "Close preview" else "Preview",
            tint = LocalAppColors.current.iconTint,
        )
    }
}

/** The top bar's back arrow, hidden while the wallpaper is previewed alone. */
@Composable
fun PreviewNavigationIcon(previewMode: Boolean, onNavigateUp: () -> Unit) {
    if (!previewMode) {
        IconButton(onClick = onNavigateUp) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", tint = LocalAppColors.current.iconTint)
        }
    }
}
