/*
 * Drives the search screen opened from home's top bar: it types a word and waits for the result
 * count and the result tiles. back() closes search through the activity's OnBackPressedDispatcher.
 * Reopening search then shows the recent searches left by earlier queries, which the tests tap,
 * remove one at a time and clear.
 */
package com.solvevio.live.wallpaper4k.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Search from home's top bar: wallpapers and categories found by a word, and the recent searches. */
class SearchScreenTest : AppScreen() {
    @Test
    fun aKeywordFindsItsWallpapersAndIsListedAsRecent() {
        openSearch()
        type("space")
        awaitTexts("4 results", "Favorite")
        // Each result tile has its own Favorite action, so four of them mean all four results were
        // shown as tiles.
        assertEquals(4, texts().count { it == "Favorite" })

        back()
        openSearch()
        awaitTexts("Recent searches", "space")
        tap("space")
        awaitTexts("4 results")
    }

    @Test
    fun categoryModeFindsACategory() {
        openSearch()
        // In Category mode the partial word "spa" finds just the one category, Space.
        tap("Category")
        type("spa")
        awaitTexts("1 results", "Space")
    }

    @Test
    fun recentSearchesAreRemovedAndCleared() {
        openSearch()
        type("space")
        back()
        openSearch()
        type("nature")
        back()
        openSearch()
        awaitTexts("space", "nature")

        tap("Remove space")
        assertFalse(texts().toString(), "space" in texts())
        awaitTexts("nature")

        tap("Clear all")
        assertFalse(texts().toString(), "nature" in texts())
    }

    private fun openSearch() {
        // Only the first call starts the app. Later calls reuse the running activity after back()
        // has returned to home.
        if (controller == null) startHome()
        awaitTexts("Live Wallpaper 4K")
        tap("Search")
        awaitTexts("Search wallpapers")
    }

    private fun back() {
        controller!!.get().onBackPressedDispatcher.onBackPressed()
        // Back goes through the dispatcher so Compose's back handling runs. The 1.5 s settle lets
        // home come back before the next step.
        settle(1500)
    }
}
