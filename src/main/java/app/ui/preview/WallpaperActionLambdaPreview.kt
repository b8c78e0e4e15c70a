// Kinds of WallpaperActionLambda that belong to the preview screen (setting and saving a wallpaper,
// the live wallpaper chooser's result).
@file:OptIn(ExperimentalPermissionsApi::class)

package app.ui.preview

import timber.log.Timber
import androidx.activity.compose.ManagedActivityResultLauncher
import app.preview.screen.RequestPermissionTask
import app.locale.AppLocaleProvider
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import ads.AdEventSource
import app.time.AnalyticsTracker
import app.locale.PreferenceKeys
import app.locale.save
import app.home.CloseDrawerTask
import app.navigation.navigateToRoute
import app.navigation.routes.NavRoute
import app.preview.screen.ApplyLiveWallpaperTask
import app.preview.screen.LoadingStateUpdate
import app.preview.screen.WallpaperAppliedTask
import com.solvevio.live.wallpaper4k.core.model.HomeDrawerEntry
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import com.solvevio.live.wallpaper4k.features.preview.PreviewViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.shouldShowRationale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds five untyped slots and a kind. Kinds 5 and 6 handle a wallpaper action on the preview
 * screen, and any other kind handles an ActivityResult. Each branch casts the slots to the types
 * it needs, so a slot holding a different type throws ClassCastException.
 */
class WallpaperActionLambdaPreview(val f0: Any?, val f1: Any?, val f2: Any?, val f3: Any?, val f4: Any?, val kind: Int) {

    /**
     * Logs an analytics event, then launches a task in the CoroutineScope from f0. Kind 5 runs
     * ApplyLiveWallpaperTask with the result launcher in f4. Every other kind, including 6, runs
     * RequestPermissionTask with the PermissionState in f2 and the State in f4.
     */
    fun onWallpaperAction(model: WallpaperModel) {
        when (kind) {
            5 -> {
                // AnalyticsTracker.instance is nullable, so with no tracker the event is skipped
                // but the task is still launched.
                AnalyticsTracker.instance?.logEvent("SCREEN_PREVIEW_SET_W")
                (f0 as CoroutineScope).launch(
                    block = ApplyLiveWallpaperTask(f1 as AdEventSource, model, f2 as PreviewViewModel,
                        f3 as Context, f4 as ManagedActivityResultLauncher<Intent, ActivityResult>, null)
                )
            }
            else -> {
                // The view model sits in f3 here and the permission state in f2, which differs
                // from kind 5's slot layout.
                AnalyticsTracker.instance?.logEvent("SCREEN_PREVIEW_SAVE_W")
                (f0 as CoroutineScope).launch(
                    block = RequestPermissionTask(f1 as AdEventSource, f2 as PermissionState,
                        f3 as PreviewViewModel, f4 as State<*>, null)
                )
            }
        }
    }

    /**
     * Kinds 5 and 6 expect a WallpaperModel and every other kind expects an ActivityResult; both
     * paths return Unit.
     */
    fun invoke(p1: Any?): Any? = when (kind) {
        5, 6 -> run {
            onWallpaperAction(p1 as WallpaperModel)
            Unit
        }
        else -> run {
            val result = p1 as ActivityResult
            Timber.d("")
            // Any result code other than RESULT_OK leaves the stored wallpaper id and the loading
            // state unchanged.
            if (result.resultCode == Activity.RESULT_OK) {
                val scope = f0 as CoroutineScope
                // WallpaperAppliedTask takes the ad source from f2 and is launched in the same
                // scope as LoadingStateUpdate.
                scope.launch(block = WallpaperAppliedTask(f2 as AdEventSource, null))
                // The view model's settingsRepository must be an AppLocaleProvider, whose store
                // serves the read and the save below.
                val repository = (f1 as PreviewViewModel).settingsRepository as AppLocaleProvider
                val store = repository.store
                // The previewed wallpaper becomes the active one.
                val previewWallpaperId = store.read(PreferenceKeys.previewWallpaperIdKey, -1L) as Long
                // With no preview id stored, read returns the default -1, and -1 is then saved as
                // the wallpaper id.
                store.save(PreferenceKeys.wallpaperIdKey, previewWallpaperId)
                // This launch happens only after the id has been saved, with the two MutableStates
                // from f3 and f4.
                scope.launch(block = LoadingStateUpdate(f3 as MutableState<*>, f4 as MutableState<*>, null) as suspend CoroutineScope.() -> Unit)
            }
            Unit
        }
    }
}
