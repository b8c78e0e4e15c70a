package app.ads.interstitial

import ads.loading.AdLoadingStateImpl
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** Ends a show: the placement's slot is emptied and the waiting caller learns whether it was seen. */
class FullScreenCallback(
    private val adSink: AdSink,
    private val state: AdState,
    private val cont: CancellableContinuation<Boolean>,
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() = finish(true)

    override fun onAdFailedToShowFullScreenContent(error: AdError) = finish(false)

    private fun finish(shown: Boolean) {
        adSink.resetSlot(state)
        (adSink.loadingState as AdLoadingStateImpl).setShowing(false)
        if (cont.isActive) cont.resume(shown)
    }
}
