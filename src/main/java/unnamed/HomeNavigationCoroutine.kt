/*
 * Runs the step that follows onboarding. If an ad source is given and its config enables the
 * onboarding interstitial, the interstitial is shown with the source's activity and open-ad
 * config. The app then navigates to home_root whether or not an ad was shown, using nav options
 * from ControllerStateRestorer kind 0.
 */
package unnamed

import androidx.navigation.NavController
import android.content.Context
import ads.AdController
import ads.AdEventSource
import ads.getConfig
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

class HomeNavigationCoroutine(private val navRequest: AdEventSource?, private val navController: NavController, private val appContext: Context) {

    suspend fun run() {
        navRequest?.let { request ->
            val controller = request as AdController
            if (controller.getConfig().isOnboardingInterEnable) {
                controller.interAdService.show(
                    controller.activityRef,
                    controller.openAdConfig.value,
                )
            }
        }
        navController.navigate(
            "home_root",
            navOptions(ControllerStateRestorer(appContext, 0) as NavOptionsBuilder.() -> Unit),
        )
    }
}
