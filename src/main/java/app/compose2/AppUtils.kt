package app.compose2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.compose.invokeComposable
import app.navigation.routes.Route
import app.theme.LocalAppColors

object AppUtils {
    /** The app-open ad unit, set from remote config's OPEN_ALL when the fetch completes. */
    @JvmField
    var adUnitId = "YOUR_OPEN_ALL_AD_UNIT_ID"

    /** The activity behind [context], unwrapping context wrappers; null when there is none. */
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** The activity draws under the system bars from now on. */
    @JvmStatic
    fun setEdgeToEdge(activity: Activity) {
        (activity as? ComponentActivity)?.enableEdgeToEdge()
    }

    @Composable
    fun SystemBarsEffect() = core.SystemBarsEffect()

    /** Opens [route]'s own screen. */
    @JvmStatic
    fun navigateToRoute(navController: NavController, route: Route) {
        navController.navigate(route.route)
    }

    /** The splash's progress bar, in compiled form. */
    @JvmStatic
    fun progressBar(progress: Float, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        invokeComposable(composer) {
            val colors = LocalAppColors.current
            LinearProgressIndicator(
                progress = { progress },
                modifier = (modifier ?: Modifier).clip(RoundedCornerShape(4.dp)),
                color = colors.accent,
                trackColor = colors.itemBackground,
            )
        }
    }

    /** A banner of [adUnitId]. */
    @Composable
    fun BannerAd(modifier: Modifier, adUnitId: String) = app.compose.UiHelpers.BannerAd(modifier = modifier, id = adUnitId)
}
