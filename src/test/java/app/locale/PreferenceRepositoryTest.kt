/*
 * Tests PreferenceRepository over the app's preferences DataStore. read returns the given default
 * for a key that was never set, and a write is read back. observe emits the stored value, or null
 * for a key never written.
 */
package app.locale

import datastore.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceRepositoryTest {

    @Test
    fun writtenValuesAreReadBackAndObservedAndUnsetKeysGiveTheDefault() {
        val store = PreferenceRepository(RuntimeEnvironment.getApplication().dataStore)
        // Each default differs from the value written below, so the later asserts can't pass by
        // falling back to the default.
        assertEquals(false, store.read(PreferenceKeys.isPurchasedKey, false))
        assertEquals(true, store.read(PreferenceKeys.onboardingIdKey, true))

        store.write(PreferenceKeys.isPurchasedKey, true)
        store.write(PreferenceKeys.onboardingIdKey, false)
        store.write(PreferenceKeys.wallpaperIdKey, 42L)

        assertEquals(true, store.read(PreferenceKeys.isPurchasedKey, false))
        assertEquals(false, store.read(PreferenceKeys.onboardingIdKey, true))
        assertEquals(42L, runBlocking { store.observe(PreferenceKeys.wallpaperIdKey).first() })
        assertEquals(null, runBlocking { store.observe(PreferenceKeys.previewWallpaperIdKey).first() })
    }
}
