package app.ads.interstitial

import android.app.Activity
import java.lang.ref.WeakReference

/** The interstitial service: loads ahead of time and shows a placement's ad. */
interface InterAdService {
    fun publish(state: AdState)

    suspend fun show(activityRef: WeakReference<Activity>, state: AdState): Boolean
}
