// Kinds of WallpaperActionLambda that copy library code (activity-compose's result launcher
// registration, a Compose popup's window, Navigation's addEntryToBackStack): the libraries do this
// themselves and no app code creates these kinds, so this file stays out of the build (pom.xml's
// stage.excludes; see the README).
package app.ui.preview

import timber.log.Timber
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
import app.home.CloseDrawerTask
import app.navigation.navigateToRoute
import app.navigation.routes.NavRoute
import app.preview.screen.ApplyLiveWallpaperTask
import app.preview.screen.LoadingStateUpdate
import app.preview.screen.WallpaperAppliedTask
import app.ui.themes.OverlayProperties
import app.ui.themes.OverlayView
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
 * Five untyped slots whose meaning depends on kind. Kind 0 registers an activity result launcher,
 * kind 1 shows an overlay window and kind 2 adds a navigation entry.
 */
class WallpaperActionLambdaLibrary(val f0: Any?, val f1: Any?, val f2: Any?, val f3: Any?, val f4: Any?, val kind: Int) {

    /**
     * Slots are filled as view, onDismissRequest, testTag, properties, layoutDirection, with kind
     * 1; startEffect reads f2 as the tag and f3 as the properties.
     */
    constructor(view: OverlayView, onDismissRequest: () -> Unit, properties: OverlayProperties,
                testTag: String, layoutDirection: LayoutDirection) : this(
        view, onDismissRequest, testTag, properties, layoutDirection, 1)

    /**
     * Kind 0 registers the contract under the key and stores the launcher in provider.value; its
     * DisposeAction(provider, 0) is returned. Any other kind adds the view to the window manager
     * before calling init, and returns DisposeAction(view, 9).
     */
    fun startEffect(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        0 -> run {
            val provider = f0 as AppLocaleProvider
            val registry = f1 as ActivityResultRegistry
            val key = f2 as String
            val contract = f3 as ActivityResultContract<Any?, Any?>
            val currentOnResult = f4 as State<*>
            provider.value = registry.register(key, contract, LauncherResultCallback(currentOnResult))
            DisposeAction(provider, 0)
        }
        else -> run {
            val view = f0 as OverlayView
            val params = view.windowParams
            view.windowManager.addView(view, params)
            view.init(f1 as () -> Unit, f3 as OverlayProperties, f2 as String, f4 as LayoutDirection)
            DisposeAction(view, 9)
        }
    }

    fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0 and 1 pass the scope on, but startEffect does not use it.
        0, 1 -> startEffect(p1 as DisposableEffectScope)
        2 -> run {
            // Kind 2 sets the shared flag and passes the entries from the last navigated index up
            // to and including this entry, then advances the index past it. For example, with
            // entries [A, B, C], index 0 and entry B, it passes [A, B] and the index becomes 2. An
            // entry not in the list passes an empty list.
            val entry = p1 as NavBackStackEntry
            (f0 as Ref.BooleanRef).element = true
            val entries = f1 as List<NavBackStackEntry>
            // Pass every entry between the last navigated one and this entry.
            val index = entries.indexOf(entry)
            val restoredEntries: List<NavBackStackEntry> = if (index != -1) {
                val lastNavigatedIndex = f2 as Ref.IntRef
                val from = lastNavigatedIndex.element
                val to = index + 1
                entries.subList(from, to).also { lastNavigatedIndex.element = to }
            } else {
                emptyList()
            }
            (f3 as NavController).addEntryToBackStack(entry.destination, f4 as Bundle?, entry, restoredEntries)
            Unit
        }
        else -> Unit
    }
}
