/*
 * Tests AdController's interstitial turn against the real ad sink, app-open manager, banner
 * service and native loader, all posting to Robolectric's main looper. Each openWallpaper call
 * loads the placement's interstitial into the sink, asks the controller to show it, and reports
 * whether the slot was emptied. The tests take an emptied slot as the sign that the ad was shown.
 * The counter is set just below the config's countBack so that the turn falls within a few calls.
 */
package ads

import ads.appopen.AppOpenAdManager
import ads.banner.BannerAdServiceImpl
import ads.loading.AdLoadingStateImpl
import ads.nativead.NativeAdLoader
import android.app.Activity
import app.ads.interstitial.AdSink
import app.config.RemoteConfigManager
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdControllerTest {
    private val store = TestDataStore()
    private val app = RuntimeEnvironment.getApplication()
    private val configs = RemoteConfigManager()
    private val sink = AdSink(app, Dispatchers.Main, store, AdLoadingStateImpl(Dispatchers.Main))

    /** Built from the parts the app's component hands it. */
    private val controller = AdController(
        sink, AppOpenAdManager(app, Dispatchers.Main, store), BannerAdServiceImpl(store),
        NativeAdLoader(configs, store), Dispatchers.Main, configs, app, store,
    )

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity, store, sink
     * and controller.
     */
    init {
        Robolectric.buildActivity(Activity::class.java).setup()
    }

    /** Opens a wallpaper with the placement's interstitial loaded; true when it was shown (and so used up). */
    private fun openWallpaper(): Boolean {
        val state = controller.bannerAdConfig.value
        sink.publish(state)
        idleMain()
        // The slot must hold an ad before the show. Otherwise a false result would only mean that
        // nothing had loaded.
        assertNotNull(sink.slotFor(state).ad)
        onMain { controller.showBannerAd() }.getCompleted()
        return sink.slotFor(state).ad == null
    }

    @Test
    fun interstitialIsShownOnTheCountersTurnOnly() {
        val every = configs.configState.value.countBack
        // Starting at countBack - 2, three opens end at countBack + 1. So the counter rises by one
        // on every open and is not reset by a show, and only the second open shows the ad.
        controller.bannerCounter = every - 2
        assertEquals(false, openWallpaper())
        assertEquals(true, openWallpaper())
        assertEquals(false, openWallpaper())
        assertEquals(every + 1, controller.bannerCounter)
    }

    @Test
    fun pausedAdsAreNotShownAndBuyersGetNone() {
        val every = configs.configState.value.countBack
        controller.bannerCounter = every - 1
        // When ads are paused at the turn, the ad stays in its slot. The second half resumes ads
        // and sets the counter back to the turn, so only the purchase can explain why the ad isn't
        // shown.
        controller.setAdsPaused(true)
        assertEquals(false, openWallpaper())

        controller.setAdsPaused(false)
        store.buy()
        controller.bannerCounter = every - 1
        assertEquals(false, openWallpaper())
    }
}
