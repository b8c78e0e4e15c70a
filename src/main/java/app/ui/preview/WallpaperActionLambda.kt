package app.ui.preview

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
import app.data.settings.WallpaperSettingsRepository
import app.home.CloseDrawerTask
import app.logging.AppLogger
import app.navigation.navigateToRoute
import app.navigation.routes.NavRoute
import app.preview.screen.ApplyLiveWallpaperTask
import app.preview.screen.LoadingStateUpdate
import app.preview.screen.SaveWallpaperTask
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
 * One `Function1` shared by several lambdas: [kind] selects the body and
 * [f0]..[f4] hold the captured values.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Suppress("UNCHECKED_CAST")
class WallpaperActionLambda(
    val f0: Any?,
    val f1: Any?,
    val f2: Any?,
    val f3: Any?,
    val f4: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Stores testTag in f2 and properties in f3, the slots the kind 1 branch of startEffect reads
     * them from.
     */
    constructor(view: OverlayView, onDismissRequest: () -> Unit, properties: OverlayProperties,
                testTag: String, layoutDirection: LayoutDirection) : this(
        view, onDismissRequest, testTag, properties, layoutDirection, 1)

    /**
     * Kind 0 registers an activity-result launcher and kind 1 attaches an overlay view. Each
     * returns a DisposeAction that undoes its own setup.
     */
    fun startEffect(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        0 -> run {
            val provider = f0 as AppLocaleProvider
            val registry = f1 as ActivityResultRegistry
            val key = f2 as String
            val contract = f3 as ActivityResultContract<Any?, Any?>
            val currentOnResult = f4 as State<*>
            // The callback gets the State itself rather than its value, so a result is delivered
            // to whatever onResult holds at that time.
            provider.value = registry.register(key, contract, LauncherResultCallback(currentOnResult))
            DisposeAction(provider, 0)
        }
        else -> run {
            val view = f0 as OverlayView
            val params = view.windowParams
            // The view is added to the window manager with its windowParams before init receives
            // the dismiss callback, properties, tag and direction.
            view.windowManager.addView(view, params)
            view.init(f1 as () -> Unit, f3 as OverlayProperties, f2 as String, f4 as LayoutDirection)
            DisposeAction(view, 9)
        }
    }

    fun onWallpaperAction(model: WallpaperModel) {
        when (kind) {
            5 -> {
                AnalyticsTracker.instance?.logEvent("SCREEN_PREVIEW_SET_W")
                (f0 as CoroutineScope).launch(
                    block = ApplyLiveWallpaperTask(f1 as AdEventSource, model, f2 as PreviewViewModel,
                        f3 as Context, f4 as ManagedResultLauncher, null)
                )
            }
            else -> {
                AnalyticsTracker.instance?.logEvent("SCREEN_PREVIEW_SAVE_W")
                (f0 as CoroutineScope).launch(
                    block = SaveWallpaperTask(f1 as AdEventSource, f2 as PermissionState,
                        f3 as PreviewViewModel, f4 as State<*>, null)
                )
            }
        }
    }

    /**
     * Kinds 0 and 1 are effects, 2 adds a back stack entry, 3 handles a permission result, 4
     * handles a drawer click, 5 and 6 handle wallpaper actions, and any higher kind handles an
     * activity result.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0, 1 -> startEffect(p1 as DisposableEffectScope)
        2 -> run {
            val entry = p1 as NavBackStackEntry
            (f0 as Ref.BooleanRef).element = true
            val entries = f1 as List<NavBackStackEntry>
            // Pass every entry between the last navigated one and this entry.
            val index = entries.indexOf(entry)
            val restoredEntries: List<NavBackStackEntry> = if (index != -1) {
                val lastNavigatedIndex = f2 as Ref.IntRef
                val from = lastNavigatedIndex.element
                val to = index + 1
                // Takes the entries from the last passed index through this one, then advances the
                // index. For example, with the index at 0 and the entry at 2, entries 0 to 2 pass
                // and the next call starts at 3. An entry before the stored index makes subList
                // throw IndexOutOfBoundsException.
                entries.subList(from, to).also { lastNavigatedIndex.element = to }
            } else {
                // An entry missing from the list passes nothing and leaves the index unchanged.
                emptyList()
            }
            (f3 as NavController).addEntryToBackStack(entry.destination, f4 as Bundle?, entry, restoredEntries)
            Unit
        }
        3 -> run {
            // A granted result runs f0. A denial runs f2 only when the f4 flag is false and the
            // permission's shouldShowRationale is false. Any other case, including a null
            // permission state, runs f3.
            if (p1 as Boolean) {
                (f0 as () -> Any?).invoke()
            } else if (!(f4 as MutableState<Boolean>).value &&
                (f1 as Ref.ObjectRef<PermissionState?>).element?.status?.shouldShowRationale == false
            ) {
                (f2 as () -> Any?).invoke()
            } else {
                (f3 as () -> Any?).invoke()
            }
            Unit
        }
        4 -> run {
            val entry = p1 as HomeDrawerEntry
            when (entry) {
                HomeDrawerEntry.WALLPAPERS, HomeDrawerEntry.CATEGORIES, HomeDrawerEntry.FAVORITES -> {
                    val route = when (entry) {
                        HomeDrawerEntry.WALLPAPERS -> NavRoute.HOME
                        HomeDrawerEntry.CATEGORIES -> NavRoute.COLLECTIONS
                        HomeDrawerEntry.FAVORITES -> NavRoute.FAVORITES
                        else -> null
                    }
                    if (route != null) {
                        (f0 as NavHostController).navigateToRoute(route)
                    }
                    (f1 as CoroutineScope).launch(block = CloseDrawerTask(f4 as DrawerState, null))
                }
                HomeDrawerEntry.SETTINGS -> {
                    (f2 as () -> Any?).invoke()
                }
                HomeDrawerEntry.MORE_APPS -> {
                    val context = f3 as Context
                    val uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // NEW_TASK is required when startActivity is called from a context that is
                        // not an Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // The retry starts the activity only if some app resolves the intent.
                        // Otherwise the click does nothing.
                        if (intent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(intent)
                        }
                    }
                }
                else -> Unit
            }
            Unit
        }
        5, 6 -> run {
            onWallpaperAction(p1 as WallpaperModel)
            Unit
        }
        else -> run {
            val result = p1 as ActivityResult
            AppLogger.tree.debug()
            if (result.resultCode == Activity.RESULT_OK) {
                val scope = f0 as CoroutineScope
                scope.launch(block = WallpaperAppliedTask(f2 as AdEventSource, null))
                val repository = (f1 as PreviewViewModel).settingsRepository as WallpaperSettingsRepository
                val store = repository.store
                // The previewed wallpaper becomes the active one.
                val previewWallpaperId: Long = store.read(PreferenceKeys.previewWallpaperIdKey, -1L)
                store.save(PreferenceKeys.wallpaperIdKey, previewWallpaperId)
                scope.launch(block = LoadingStateUpdate(f3 as MutableState<*>, f4 as MutableState<*>, null))
            }
            Unit
        }
    }
}
