package ads.nativead

import nativeads.BaseNativeAdView
import com.solvevio.live.wallpaper4k.core.ads.natives.NativeFullscreenView
import com.solvevio.live.wallpaper4k.core.ads.natives.NativeCtaBottomView
import android.content.Context

/**
 * Builds a new platform view to host a native ad each time it is invoked; case picks the layout.
 */
class NativeAdFactory(private val case: Int) : (Context) -> BaseNativeAdView {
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

    override fun invoke(context: Context): BaseNativeAdView {
        // Cases 1, 3, 5 and 7, and any value outside 0 to 8, fall back to NativeCtaBottomView.
        return when (case) {
            0 -> NativeFullscreenView(context, null)
            1 -> NativeCtaBottomView(context, null)
            2 -> NativeCtaBottomView(context, null)
            3 -> NativeCtaBottomView(context, null)
            4 -> NativeCtaBottomView(context, null)
            5 -> NativeCtaBottomView(context, null)
            6 -> NativeCtaBottomView(context, null)
            7 -> NativeCtaBottomView(context, null)
            8 -> NativeFullscreenView(context, null)
            else -> NativeCtaBottomView(context, null)
        }
    }
}
