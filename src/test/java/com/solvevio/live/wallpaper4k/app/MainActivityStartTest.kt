/*
 * Drives MainActivity from a cold start with the shared AppScreen helpers and checks which screens
 * a first start and a later start show. Each test calls start(), waits for visible texts with
 * awaitTexts, then uses restart() to see what carries over to a new launch: the chosen app locale,
 * and whether the language list and onboarding are skipped.
 */
package com.solvevio.live.wallpaper4k.app

import androidx.appcompat.app.AppCompatDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** First and later starts through MainActivity: splash, language, onboarding, home. */
class MainActivityStartTest : AppScreen() {
    @Test
    fun firstStartShowsTheLanguageListThenOnboardingThenHome() {
        start()
        awaitTexts("Language", "English", "Español")

        passLanguageAndOnboarding()

        assertHome()
    }

    @Test
    fun thePickedLanguageIsAppliedAndKept() {
        start()
        awaitTexts("Español")
        tap("Español")
        tap("Done")
        // After Done the app-wide locale list must read exactly "es". A list holding any other tag
        // would fail this string comparison.
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags())

        // After the restart the language list shows again, yet the locale must still be "es", so
        // the choice outlives the activity.
        restart()
        awaitTexts("Language")
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    @Test
    fun aSecondStartGoesStraightHome() {
        start()
        passLanguageAndOnboarding()
        assertHome()

        restart()

        assertHome()
        // The screen's texts are the failure message, so a failure shows what was on screen.
        // "English" appears only on the language list.
        assertFalse(texts().toString(), texts().contains("English"))
    }

    private fun assertHome() {
        awaitTexts("Live Wallpaper 4K", "Wallpapers", "Categories", "Favorites")
    }
}
