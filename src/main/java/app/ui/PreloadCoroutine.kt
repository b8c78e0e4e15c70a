package app.ui

import ads.AdEventSource
import kotlinx.coroutines.CoroutineScope

/** Readies the ads (the user's consent, then the ad SDK), then runs [onReady]. */
class PreloadCoroutine(private val adEventSource: AdEventSource, private val onReady: () -> Any?, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adEventSource.initConsent()
        onReady()
    }
}
