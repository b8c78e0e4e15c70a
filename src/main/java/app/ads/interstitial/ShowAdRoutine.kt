/*
 * Shows the interstitial stored for a state and marks the loading state as showing first. When no
 * ad is stored, it loads one through resetAdRoutine. A missing ad or a cleared activity turns the
 * showing flag off and resumes the callback with false. Otherwise FullScreenCallback is attached
 * before show, and this routine resumes nothing itself.
 */
package app.ads.interstitial

import kotlin.coroutines.resume
import timber.log.Timber
import ads.loading.AdLoadingStateImpl
import kotlinx.coroutines.CancellableContinuation
import android.app.Activity
import java.lang.ref.WeakReference
import kotlinx.coroutines.withTimeoutOrNull

suspend fun showAdRoutine(adSink: AdSink, state: AdState, callback: CancellableContinuation<Boolean>, activityRef: WeakReference<Activity>) {
    (adSink.loadingState as AdLoadingStateImpl).setShowing(true)

    var adRef = adSink.slotFor(state).ad
    if (adRef == null) {
        // withTimeoutOrNull gives null after 5000 ms, so a slow load takes the same failure path
        // as a load that returned no ad.
        adRef = withTimeoutOrNull(5000L) {
            resetAdRoutine(adSink, state)
        }
    }
    adRef.toString()
    Timber.i("")
    if (adRef == null) {
        Timber.w("")
        adSink.resetSlot(state)
        (adSink.loadingState as AdLoadingStateImpl).setShowing(false)

        // resume callback with false and return
        callback.resume(false)

        return
    }

    // set ad full screen callback
    adRef.fullScreenContentCallback = FullScreenCallback(adSink, state, callback)

    val activity = activityRef.get()
    if (activity != null) {
        adRef.show(activity)
    } else {
        Timber.w("")
        // failure
        (adSink.loadingState as AdLoadingStateImpl).setShowing(false)
        // resume with false
        callback.resume(false)
    }
}
