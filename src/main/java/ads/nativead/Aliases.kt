package ads.nativead

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.MutableStateFlow
import nativeads.BaseNativeAdView

/** The loader's six slots, in their order. */
val NativeAdLoader.firstAd get() = loadedAd
val NativeAdLoader.secondAd get() = failedAd
val NativeAdLoader.thirdAd get() = pendingAd
val NativeAdLoader.fourthAd get() = showingAd
val NativeAdLoader.fifthAd get() = dismissedAd
val NativeAdLoader.sixthAd get() = errorAd

/** Publishes [value] into the slot. */
fun <T> MutableStateFlow<T>.update(value: T) {
    this.value = value
}

/** Shows a native ad in a template view that [content] makes. */
object NativeAdHost {
    @Composable
    fun NativeAdView(modifier: Modifier, ad: NativeAd, content: (Context) -> BaseNativeAdView) {
        AndroidView(factory = content, modifier = modifier, update = { it.setNativeAd(ad) })
    }
}
