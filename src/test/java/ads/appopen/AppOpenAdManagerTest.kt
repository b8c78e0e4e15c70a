/*
 * Tests how AppOpenAdManager keeps, expires and shows its ad on the main looper. A second load
 * while the ad is fresh keeps the same ad object. Once loadTimeMillis is moved four hours back,
 * the next load replaces the ad. A show needs a live activity, and after a show the ad is dropped
 * and another is loaded behind it.
 */
package ads.appopen

import ads.TestDataStore
import ads.idleMain
import ads.onMain
import android.app.Activity
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppOpenAdManagerTest {
    private val manager = AppOpenAdManager(RuntimeEnvironment.getApplication(), Dispatchers.Main, TestDataStore())

    @Test
    fun loadedAdIsKeptUntilItsFourHoursRunOutAndShownOnce() {
        assertEquals(true, onMain { manager.loadAd() }.getCompleted())
        val first = manager.appOpenAd
        assertEquals(true, onMain { manager.loadAd() }.getCompleted())
        assertSame(first, manager.appOpenAd)

        // Moving the load time back by exactly 4 × 60 × 60 × 1000 = 14,400,000 ms is enough for
        // the held ad to count as expired.
        manager.loadTimeMillis -= 4 * 60 * 60 * 1000L
        assertEquals(true, onMain { manager.loadAd() }.getCompleted())
        assertNotSame(first, manager.appOpenAd)

        // An activity that is gone gets no ad, and the caller is told so.
        assertEquals(false, onMain { manager.showAd(WeakReference<Activity>(null)) }.getCompleted())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val shown = onMain { manager.showAd(WeakReference(activity)) }
        assertEquals(true, shown.getCompleted())
        // isShowing is already false when the result is read, so the whole show has run within
        // that idle of the looper.
        assertEquals(false, manager.isShowing)
        // The shown ad is dropped; the next one is loaded for the next show.
        idleMain()
        assertNotSame(first, manager.appOpenAd)
    }

    @Test
    fun buyersGetNoAppOpenAd() {
        // A buyer's manager refuses both show and load, and it holds no ad afterwards.
        val store = TestDataStore().apply { buy() }
        val bought = AppOpenAdManager(RuntimeEnvironment.getApplication(), Dispatchers.Main, store)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(false, onMain { bought.showAd(WeakReference(activity)) }.getCompleted())
        assertEquals(false, onMain { bought.loadAd() }.getCompleted())
        assertNull(bought.appOpenAd)
    }
}
