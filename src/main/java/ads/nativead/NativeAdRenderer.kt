/*
 * Holds the arguments for one native ad. When it is invoked from a composable, it hands them to
 * NativeAdHost.NativeAdView, which is imported here under the alias WallpaperUtils.
 */
package ads.nativead

import androidx.compose.ui.Modifier
import nativeads.BaseNativeAdView
import android.content.Context
import androidx.compose.runtime.Composable
import ads.nativead.NativeAdHost as WallpaperUtils
import com.google.android.gms.ads.nativead.NativeAd

class NativeAdRenderer constructor(
    private val modifier: Modifier,

    private val ad: NativeAd,

    private val children: (Context) -> BaseNativeAdView,

    private val case: Int
) {
    @Composable
    operator fun invoke() {

        // Every case makes the same call, so case has no effect on what is drawn.
        when (case) {
            0 -> WallpaperUtils.NativeAdView(modifier, ad, content = children)
            1 -> WallpaperUtils.NativeAdView(modifier, ad, content = children)
            else -> WallpaperUtils.NativeAdView(modifier, ad, content = children)

        }


    }

}
