package ads.nativead

import android.content.Context

/**
 * Builds a new platform view to host a native ad each time it is invoked; case picks the layout.
 */
class NativeAdFactory(private val case: Int) : (Context) -> NativeAdView2 {
    companion object {

        val F0 = NativeAdFactory(0)
        val F1 = NativeAdFactory(1)
        val F2 = NativeAdFactory(2)
        val F3 = NativeAdFactory(3)
        val F4 = NativeAdFactory(4)
        val F5 = NativeAdFactory(5)
        val F6 = NativeAdFactory(6)
        val F7 = NativeAdFactory(7)
        val F8 = NativeAdFactory(8)
        val F9 = NativeAdFactory(9)

    }

    override fun invoke(context: Context): NativeAdView2 {
        // Cases 1, 3, 5 and 7, and any value outside 0 to 8, fall back to DefaultNativeAdView.
        return when (case) {
            0 -> LeadNativeAdView(context, null)
            1 -> DefaultNativeAdView(context, null)
            2 -> SecondaryNativeAdView(context, null)
            3 -> DefaultNativeAdView(context, null)
            4 -> AlternateNativeAdView(context, null)
            5 -> DefaultNativeAdView(context, null)
            6 -> AlternateNativeAdView(context, null)
            7 -> DefaultNativeAdView(context, null)
            8 -> LastNativeAdView(context, null)
            else -> DefaultNativeAdView(context, null)
        }
    }
}
