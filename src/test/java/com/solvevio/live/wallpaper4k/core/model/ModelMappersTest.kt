/*
 * Checks the mapping functions between database entities, models and network sources, calling them
 * as static functions on their Kt classes. The first test maps a WallpaperEntity and a
 * CategoryEntity into models and compares every field. The second maps sources with null fields
 * into entities and pins the default each null becomes.
 */
package com.solvevio.live.wallpaper4k.core.model

import com.solvevio.live.wallpaper4k.core.database.model.CategoryEntity
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity
import com.solvevio.live.wallpaper4k.core.model.assets.Category
import com.solvevio.live.wallpaper4k.core.model.assets.CategorySourceKt
import com.solvevio.live.wallpaper4k.core.model.assets.GetWallpaper
import com.solvevio.live.wallpaper4k.core.model.assets.GetWallpaperSourceKt
import com.solvevio.live.wallpaper4k.core.model.assets.WallpaperSource
import com.solvevio.live.wallpaper4k.core.model.assets.WallpaperSourceKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelMappersTest {

    @Test
    fun entitiesBecomeModelsWithEveryField() {
        val wallpaper = WallpaperEntity(
            "Space", 12, 1, "video/mp4", "Starfield", "64x128", "http://h/w.mp4", "2 KB", "space,stars",
            "http://h/w.png", 1700L, 530, true, 8L, 20L, 10L,
        )
        val model = WallpaperModelKt.asModel(wallpaper)
        // The model has two values the entity lacks, "both" and an empty string, placed after the
        // views count. Every other field carries over in the same order.
        assertEquals(
            WallpaperModel(
                "Space", 12, 1, "video/mp4", "Starfield", "64x128", "http://h/w.mp4", "2 KB", "space,stars",
                "http://h/w.png", 1700L, 530, "both", "", true, 8L, 20L, 10L,
            ),
            model,
        )
        // isLive holds for this video/mp4 wallpaper.
        assertTrue(model.isLive())

        val category = CategoryModelKt.asModel(CategoryEntity("Nature", "http://h/c.png", 5, 99L, 3L, 7L, 6L))
        assertEquals(CategoryModel("Nature", "http://h/c.png", 5, 99L, 3L, 7L, 6L), category)
    }

    @Test
    fun sourcesBecomeEntitiesWithDefaultsForMissingFields() {
        // Source nulls become empty strings or zeros, and the favourite flag starts false. The
        // source's 42 becomes the entity id.
        val wallpaper = WallpaperSourceKt.asEntity(
            WallpaperSource(null, 4, null, 42, "image/png", "Lake", null, "http://h/l.png", null, "blue", null, 55L, null),
        )
        assertEquals(42L, wallpaper.id)
        assertEquals("", wallpaper.categoryName)
        assertEquals(4, wallpaper.downloads)
        assertEquals(0, wallpaper.featured)
        assertEquals("Lake", wallpaper.name)
        assertEquals("http://h/l.png", wallpaper.resourceUrl)
        assertEquals("", wallpaper.thumbUrl)
        assertEquals(55L, wallpaper.updated)
        assertEquals(0, wallpaper.views)
        assertFalse(wallpaper.isFavorite)

        val category = CategorySourceKt.asEntity(Category(null, "Space", null, 4, null))
        // Both time fields are taken from the result itself, so the test does not pin them. The
        // nulls become "" and 0L.
        assertEquals(CategoryEntity("Space", "", 4, 0L, 0L, category.lastModifiedTime, category.createdTime), category)

        // A menu-row source carries no keyword, so the entity gets an empty keyword, while the
        // other six values keep their meaning.
        val menuRow = GetWallpaperSourceKt.asEntity(GetWallpaper(2L, "both", 3, 1, "popular", 77L, 9L))
        assertEquals(2L, menuRow.categoryId)
        assertEquals("both", menuRow.filter)
        assertEquals(3, menuRow.indexInPage)
        assertEquals(1, menuRow.page)
        assertEquals("popular", menuRow.queryOrder)
        assertEquals("", menuRow.keyword)
        assertEquals(77L, menuRow.updated)
        assertEquals(9L, menuRow.wallpaperId)
    }
}
