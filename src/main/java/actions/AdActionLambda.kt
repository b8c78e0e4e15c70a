package actions

import ads.AdEventSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kind 8 (the top bar's ad button): shows the ad whose turn it is, then runs the follow-up. */
class AdActionLambda(private val kind: Int, private val scope: Any?, private val adSource: Any?, private val then: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (scope as CoroutineScope).launch {
            (adSource as AdEventSource?)?.showBannerAd()
            (then as () -> Unit).invoke()
        }
    }
}
