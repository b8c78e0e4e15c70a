/*
 * Draws the language list's two native ads from the loader provided through composition. Each
 * function reads the loader, collects one of its slots as state and, once that slot holds an ad,
 * hands it to NativeAdRenderer with a template factory inside a full-width box of fixed height.
 * With no loader in composition, or an empty slot, nothing is drawn; an ad published into the slot
 * later recomposes the function and shows it.
 */
package app.ads

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ads.LocalAdRequestHolder
import ads.nativead.NativeAdLoader
import ads.nativead.NativeAdRenderer
import ads.nativead.fifthAd
import ads.nativead.fourthAd
import app.compose.invokeComposable
import com.solvevio.live.wallpaper4k.core.ads.natives.NativeCtaBottomView
import com.solvevio.live.wallpaper4k.core.ads.natives.NativeFullscreenView

/** The language list's native ads, in compiled form: the small one in the loader's fourth slot, the large in its fifth. */
object AdViews {
    @JvmStatic
    fun NativeAdSmall(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = invokeComposable(composer) {
        val loader = LocalAdRequestHolder.current as NativeAdLoader?
        val ad by (loader ?: return@invokeComposable).fourthAd.collectAsState()
        // Example: the small ad gets a 120 dp box, the bottom-CTA template and a last argument of
        // 0; the large one below gets 280 dp, the fullscreen template and 1.
        ad?.let { NativeAdRenderer((modifier ?: Modifier).fillMaxWidth().height(120.dp), it, { NativeCtaBottomView(it, null) }, 0).invoke() }
    }

    @JvmStatic
    fun NativeAdLarge(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = invokeComposable(composer) {
        val loader = LocalAdRequestHolder.current as NativeAdLoader?
        val ad by (loader ?: return@invokeComposable).fifthAd.collectAsState()
        ad?.let { NativeAdRenderer((modifier ?: Modifier).fillMaxWidth().height(280.dp), it, { NativeFullscreenView(it, null) }, 1).invoke() }
    }
}
