/*
 * Builds the Android view that a native ad is drawn into and picks its layout by case. Its
 * function type lets it be passed straight to NativeAdRenderer as the children parameter.
 */
package ads.nativead

import nativeads.BaseNativeAdView
import com.solvevio.live.wallpaper4k.core.ads.natives.NativeFullscreenView
import com.solvevio.live.wallpaper4k.core.ads.natives.NativeCtaBottomView
import android.content.Context

class NativeAdFactory(private val case: Int) : (Context) -> BaseNativeAdView {
    /**
     * Ten ready-made factories, one for each case from 0 to 9, let callers share an instance
     * instead of creating one each time.
     */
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
        // Cases 0 and 8 make the full-screen template; every other case, in range or not, the
        // bottom call-to-action one.
        return when (case) {
            0, 8 -> NativeFullscreenView(context, null)
            else -> NativeCtaBottomView(context, null)
        }
    }
}
