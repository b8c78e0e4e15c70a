/*
 * Reaches home by the full first-start path, then taps drawer and settings rows and checks the
 * intents MainActivity starts and the stored review flag. home() first drains the premium screen's
 * intent, started when onboarding ends, so each later nextStartedActivity returns the intent of
 * the row just tapped. The rate test reads the store behind AppLocaleProvider to see the review
 * flag set by a Yes.
 */
package com.solvevio.live.wallpaper4k.app

import android.content.Intent
import app.locale.AppLocaleProvider
import app.locale.PreferenceKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The drawer's and the settings screen's rows, and the rate survey, from home. */
class SettingsTest : AppScreen() {
    private fun home(): MainActivity {
        start()
        awaitTexts("English")
        tap("Done")
        tap("Next")
        tap("Next")
        tap("Get Started")
        awaitTexts("Wallpapers", "Categories")
        val activity = controller!!.get()
        shadowOf(activity).nextStartedActivity // the premium screen, opened at the end of onboarding
        return activity
    }

    @Test
    fun drawerAndSettingsRowsOpenWhatTheyName() {
        val activity = home()
        tap("Menu")
        tap("More Apps")
        // More Apps sends an ACTION_VIEW intent to a Play Store developer page. Only the start of
        // the URL is checked.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.startsWith("https://play.google.com/store/apps/developer"))

        tap("Settings")
        awaitTexts("Language", "English", "Share app")
        tap("Share app")
        // Share app wraps an ACTION_SEND intent in a chooser, and the inner intent is read back
        // from EXTRA_INTENT.
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(Intent.ACTION_SEND, share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.action)

        // Language from settings opens the language list with a Back button, and Back returns to
        // the settings rows.
        tap("Language")
        awaitTexts("Español", "Back", "Done")
        tap("Back")
        awaitTexts("Share app")
    }

    @Test
    fun theRateButtonAsksAndAYesRunsTheInAppReviewOnce() {
        val activity = home()
        // The cast reaches the preference store behind appDataStore. The flag is read with a
        // default of false, so it is true only once something has written it.
        val store = (activity.appDataStore as AppLocaleProvider).store
        tap("Rate")
        awaitTexts("Enjoying the app?")
        tap("Yes")

        // A Yes closes the survey and sets displayedReviewKey. After that, tapping Rate again
        // shows no survey.
        assertFalse(texts().contains("Enjoying the app?"))
        assertEquals(true, store.read(PreferenceKeys.displayedReviewKey, false))
        tap("Rate")
        assertFalse(texts().contains("Enjoying the app?"))
    }
}
