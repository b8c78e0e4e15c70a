package ads.nativead

import com.google.android.gms.ads.nativead.NativeAd

/**
 * The app's merged lambda class for a native ad's load; kind 10, the only one its callers make,
 * hands each loaded native ad to [block].
 */
class NativeAdLoadedListener(private val kind: Int, private val block: (NativeAd) -> Unit) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        block(ad)
    }
}
