/*
 * Handles two kinds of callback through captured values. Kind 3 takes a Boolean permission result
 * and runs one of three captured callbacks. Kind 4 takes a drawer entry and either navigates and
 * closes the drawer, runs a settings callback or opens a store page. What f0 to f4 hold depends on
 * the kind, so the lambda must be built with values matching the casts of its kind. Every kind
 * returns Unit.
 */
package app.ui.preview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.home.CloseDrawerTask
import app.navigation.navigateToRoute
import app.navigation.routes.NavRoute
import com.solvevio.live.wallpaper4k.core.model.HomeDrawerEntry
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

    override fun invoke(p1: Any?): Any? = when (kind) {
        3 -> run {
            // A grant runs f0. A denial runs f2 only when the flag in f4 is false and f1's state
            // reports no rationale. If f1 holds null, the comparison is null == false, which is
            // false, so f3 runs instead.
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
                // Navigation is requested first, then CloseDrawerTask is launched in f1's scope to
                // close the drawer in f4, so the drawer closes after the route change.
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
                // The intent gets FLAG_ACTIVITY_NEW_TASK because f3 may be a non-Activity context.
                HomeDrawerEntry.MORE_APPS -> {
                    val context = f3 as Context
                    val uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // When the first start throws, the same intent is started again only if
                        // the package manager resolves a handler. Otherwise the tap does nothing.
                        if (intent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(intent)
                        }
                    }
                }
                else -> Unit
            }
            Unit
        }
        // The other kinds are built elsewhere: 0 to 2 copy library code (WallpaperActionLambdaLibrary.kt),
        // 5, 6 and above are the preview screen's (WallpaperActionLambdaPreview.kt).
        else -> Unit
    }
}
