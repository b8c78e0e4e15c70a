package app.ads.interstitial

import timber.log.Timber
import app.time.AnalyticsTracker
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.jvm.internal.Ref

// Tries the preferred ad unit first, falls back to the default one and stores a loaded ad in its slot.
suspend fun interstitialLoadRoutine(adSink: AdSink, state: AdState) {
    val loadedAdRef = Ref.ObjectRef<InterstitialAd?>()
    val key = state.preferredAdUnitId
    // The preferred unit is tried only when its id is non-null and non-blank, and with 0 retries;
    // the default unit below gets 2.
    if (key != null && !key.isBlank()) {
        val adUnitId = state.preferredAdUnitId
        loadedAdRef.element = adUnitId?.let { adSink.loadAd(it, 0) }
        Timber.d("")
    }
    val tracker = AnalyticsTracker.instance
    if (loadedAdRef.element != null) {
        tracker?.logEvent("loadedAd2Ok: " + state.preferredAdUnitId)
    } else {
        // This event is also logged when no preferred id was set and no attempt was made.
        tracker?.logEvent("loadedAd2Null:" + state.preferredAdUnitId)
        loadedAdRef.element = adSink.loadAd(state.adUnitId, 2)
    }
    val cont = adSink.slotFor(state)
    // The slot is replaced only when some load produced an ad.
    loadedAdRef.element?.let { ad -> adSink.slots[state] = cont.copy(ad = ad) }
}
