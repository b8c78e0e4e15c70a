package com.solvevio.live.wallpaper4k.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/** Browsing from home: the menus' grids, the categories, the favourites, and a failed load's retry. */
class BrowseTest : AppScreen() {
    @Test
    fun aMenuShowsItsFirstWallpapersAndTheRestOnScroll() {
        startHome()
        awaitTexts("Popular", "Favorite")
        assertEquals(0f, gridScroll(), 0f)
        nodes().first { it.isGrid() }.config[SemanticsActions.ScrollToIndex].action!!.invoke(11)
        settle(1000)
        assertTrue(gridScroll() > 0f)
        assertTrue(hearts() > 0)
    }

    @Test
    fun aCategoryOpensWithItsWallpapers() {
        startHome()
        tap("Categories")
        awaitTexts("Abstract", "Nature")
        tap("Abstract")
        awaitTexts("Abstract", "Favorite")
        assertEquals(3, hearts())
    }

    @Test
    fun aFavouriteToggledOnHomeShowsInFavourites() {
        startHome()
        tap("Favorites")
        awaitTexts("No favorites yet")
        tap("Wallpapers")
        awaitTexts("Favorite")
        tap("Favorite")
        tap("Favorites")
        awaitTexts("Favorite")
        assertEquals(1, hearts())
    }

    private fun hearts() = texts().count { it == "Favorite" }

    private fun SemanticsNode.isGrid() =
        SemanticsActions.ScrollToIndex in config && SemanticsProperties.VerticalScrollAxisRange in config

    private fun gridScroll() = nodes().first { it.isGrid() }.config[SemanticsProperties.VerticalScrollAxisRange].value()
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
