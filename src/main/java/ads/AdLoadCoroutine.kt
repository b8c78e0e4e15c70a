/*
 * Passes the controller's activity reference to the app-open ad service's showAd.
 */
package ads

class AdLoadCoroutine(
    private val controller: AdController
) {
    suspend fun run() {
        val activity = controller.activityRef
        controller.openAdService.showAd(activity)
    }
}
