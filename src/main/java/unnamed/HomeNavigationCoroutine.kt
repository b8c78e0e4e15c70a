package unnamed

import android.content.Context
import ads.AdController
import ads.AdEventSource
import ads.getConfig
import q3.n
import q3.s_2

class HomeNavigationCoroutine(private val navRequest: AdEventSource?, private val navController: s_2, private val appContext: Context) {

    /**
     * The ad is shown only when the request exists and ads are enabled. Navigation to home_root
     * happens in every case.
     */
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
        navController.n(
            "home_root",
            M2.b_2.N(ControllerStateRestorer(appContext, 0)),
        )
    }
}
