package androidx.paging

import com.google.android.gms.ads.nativead.NativeAd

/**
 * The app's merged lambda class, under the name its callers use; kind 10, the only one they make,
 * hands each loaded native ad to [block].
 */
class c_2(private val kind: Int, private val block: (NativeAd) -> Unit) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        block(ad)
    }
}
