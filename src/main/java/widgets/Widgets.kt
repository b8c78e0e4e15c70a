package widgets

import nativeads.BaseNativeAdView
import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ads.LocalAdRequestHolder
import ads.nativead.NativeAdLoader
import ads.nativead.NativeAdRenderer
import ads.nativead.secondAd
import ads.nativead.sixthAd
import com.google.android.gms.ads.nativead.NativeAd
import com.solvevio.live.wallpaper4k.core.ads.natives.NativeCtaBottomView
import com.solvevio.live.wallpaper4k.core.ads.natives.NativeFullscreenView
import kotlinx.coroutines.flow.StateFlow

// The onboarding's native ads under its bar: type "0" in the CTA-bottom template, type "1" in the
// full template; the first page shows the loader's second slot, later pages its sixth.

@Composable
fun ContentDeviceIcon() = OnboardingNativeAd({ it.secondAd }, { NativeCtaBottomView(it, null) }, 0)

@Composable
fun PreviewWall() = OnboardingNativeAd({ it.sixthAd }, { NativeCtaBottomView(it, null) }, 0)

@Composable
fun AnimateIcon() = OnboardingNativeAd({ it.secondAd }, { NativeFullscreenView(it, null) }, 1)

@Composable
fun ThemeColorsScreenThree() = OnboardingNativeAd({ it.sixthAd }, { NativeFullscreenView(it, null) }, 1)

/** Shows the native ad of [slot], when one is loaded, in the [template] view. */
@Composable
private fun OnboardingNativeAd(slot: (NativeAdLoader) -> StateFlow<NativeAd?>, template: (Context) -> BaseNativeAdView, case: Int) {
    val loader = LocalAdRequestHolder.current as NativeAdLoader? ?: return
    val ad by slot(loader).collectAsState()
    val loaded = ad ?: return
    val height = if (case == 0) 120.dp else 280.dp
    NativeAdRenderer(Modifier.fillMaxWidth().height(height).padding(horizontal = 12.dp), loaded, template, case).invoke()
}
