/*
 * Checks that NativeAdLoader fills its firstAd slot once reset and an idle main looper have run,
 * and that both native templates take that ad. For a buyer, the same steps leave the slot empty.
 */
package ads.nativead

import ads.TestDataStore
import ads.idleMain
import app.config.RemoteConfigManager
import com.solvevio.live.wallpaper4k.core.ads.natives.NativeCtaBottomView
import com.solvevio.live.wallpaper4k.core.ads.natives.NativeFullscreenView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NativeAdLoaderTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun onboardingAdIsLoadedIntoItsSlotAndShownInBothTemplates() {
        val loader = NativeAdLoader(RemoteConfigManager(), TestDataStore())
        loader.reset(app)
        idleMain()
        val ad = loader.firstAd.value
        assertNotNull(ad)
        // Nothing is asserted about what the views show. The test passes as long as neither
        // template throws on the loaded ad.
        NativeFullscreenView(app, null).setNativeAd(ad!!)
        NativeCtaBottomView(app, null).setNativeAd(ad)
    }

    @Test
    fun buyersGetNoNativeAd() {
        val loader = NativeAdLoader(RemoteConfigManager(), TestDataStore().apply { buy() })
        loader.reset(app)
        idleMain()
        assertNull(loader.firstAd.value)
    }
}
