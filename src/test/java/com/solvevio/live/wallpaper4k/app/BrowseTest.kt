package com.solvevio.live.wallpaper4k.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test

/** Browsing from home: the menus' grids, the categories, the favourites, and a failed load's retry. */
class BrowseTest : AppScreen() {
    @Test
    fun aMenuShowsItsFirstWallpapersAndTheRestOnScroll() {
        startHome()
        // Popular: most viewed first, three to a row.
        awaitTexts("Popular", "Red Planet", "Yellow Burst", "Green Meadow")
        assertFalse(texts().contains("Pink Waves"))
        nodes().first { it.isGrid() }.config[SemanticsActions.ScrollToIndex].action!!.invoke(11)
        awaitTexts("Pink Waves")
    }

    @Test
    fun aCategoryOpensWithItsWallpapers() {
        startHome()
        // Home's first menu loaded first, so its refresh does not run beside the category's.
        awaitTexts("Red Planet")
        tap("Categories")
        awaitTexts("Abstract", "Nature")
        tap("Abstract")
        awaitTexts("Abstract", "Yellow Burst", "Grey Minimal", "Pink Waves")
        assertFalse(texts().contains("Red Planet"))
    }

    @Test
    fun aFavouriteToggledOnHomeShowsInFavourites() {
        startHome()
        tap("Favorites")
        awaitTexts("No favorites yet")
        tap("Wallpapers")
        awaitTexts("Red Planet")
        tap("Favorite")
        tap("Favorites")
        awaitTexts("Red Planet")
        assertEquals(1, texts().count { it == "Favorite" })
    }

    private fun SemanticsNode.isGrid() =
        SemanticsActions.ScrollToIndex in config && SemanticsProperties.VerticalScrollAxisRange in config
}

/** Home with the API's host unknown (set before the app, which builds its client at start, is made). */
class BrowseOfflineTest : AppScreen() {
    @Test
    fun anUnreachableApiShowsTheRetry() {
        startHome()
        awaitTexts("Couldn't load wallpapers", "Retry")
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun unknownHost() {
            // A host of the reserved .invalid domain never resolves.
            System.setProperty("wallpaper.api.url", "http://wallpaper-api.invalid/")
        }
    }
}
