/*
 * Tests AdSink's loading on Robolectric's main looper, whose clock moves only when the test idles
 * it. One test loads a unit that fails and times the retries by advancing the clock a second at a
 * time. The other publishes a state with a preferred unit set alongside its own unit and checks
 * that its slot still fills.
 */
package app.ads.interstitial

import ads.TestDataStore
import ads.loading.AdLoadingStateImpl
import ads.onMain
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdSinkTest {
    private val sink = AdSink(
        RuntimeEnvironment.getApplication(), Dispatchers.Main, TestDataStore(), AdLoadingStateImpl(Dispatchers.Main),
    )

    @Test
    fun failedLoadIsRetriedTwiceASecondApart() {
        val load = onMain { sink.loadAd("YOUR_INTER_SET_WALLPAPER_AD_UNIT_ID", 2) }
        assertFalse(load.isCompleted)
        // The load is still pending after one second and completes with null after two. That means
        // two retries one second apart, after which the failure is reported as null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(load.isCompleted)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(load.isCompleted)
        assertNull(load.getCompleted())
    }

    @Test
    fun failingPreferredUnitFallsBackToThePlacementsUnit() {
        val state = AdState("ca-app-pub-0000000000000000/0000000007", false)
        state.preferredAdUnitId = "YOUR_INTER_BACK_WALLPAPER_AD_UNIT_ID"
        sink.publish(state)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(sink.slotFor(state).ad)
    }
}
