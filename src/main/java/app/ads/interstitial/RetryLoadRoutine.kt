package app.ads.interstitial

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.delay

// Waits a second, loads again with one retry less and hands the result to the waiting continuation.
suspend fun retryLoadRoutine(adRef: CancellableContinuation<InterstitialAd?>, loader: AdSink, adUnitId: String, retriesLeft: Int) {
    // Each retry waits one second first.
    delay(1000)
    // Each retry lowers the count by one, e.g. 2 then 1 then 0.
    val new = retriesLeft - 1
    val ref = adRef
    val result = loader.loadAd(adUnitId, new)
    ref.resume(result)
}
