/*
 * Without fetching anything, checks that a fresh RemoteConfigManager exposes its in-app defaults
 * both through remoteConfig's keys and through the starting configState, which is marked as not
 * fetched.
 */
package app.config

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class RemoteConfigManagerTest {

    @Test
    fun theInAppDefaultsReachRemoteConfigAndTheStartingConfig() {
        val manager = RemoteConfigManager()

        assertEquals("0", manager.remoteConfig.getString("languageAdType"))
        assertEquals("1", manager.remoteConfig.getString("onboardingAdType"))
        assertEquals(7L, manager.remoteConfig.getLong("CountBackInter"))
        assertEquals(5L, manager.remoteConfig.getLong("CountShowIAP"))

        val config = manager.configState.value
        assertEquals("0", config.languageAdType)
        // The four counts start at 7, 3, 5 and 1. countBack and countIap agree with the
        // CountBackInter and CountShowIAP keys checked above.
        assertEquals(listOf(7, 3, 5, 1), listOf(config.countBack, config.countSearch, config.countIap, config.countSetSave))
        assertFalse(config.isFetched)
    }
}
