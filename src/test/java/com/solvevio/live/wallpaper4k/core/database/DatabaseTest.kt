/*
 * Builds the app's Room database through DatabaseModule under Robolectric and checks each DAO
 * against small hand-made rows: ordering, lookups by tag and by filter set, favourites, paging and
 * deletion. Every test runs in runBlocking on Dispatchers.IO. Paging sources are read with a
 * single Refresh load of 20 rows. Each database a test opens goes into opened and is closed after
 * the test.
 */
package com.solvevio.live.wallpaper4k.core.database

import androidx.paging.PagingSource
import androidx.room.RoomDatabase
import com.solvevio.live.wallpaper4k.core.database.di.DatabaseModule
import com.solvevio.live.wallpaper4k.core.database.model.CategoryEntity
import com.solvevio.live.wallpaper4k.core.database.model.CategoryRemoteKey
import com.solvevio.live.wallpaper4k.core.database.model.GetWallpaperEntity
import com.solvevio.live.wallpaper4k.core.database.model.RecentSearchEntity
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity
import com.solvevio.live.wallpaper4k.core.database.model.WallpaperRemoteKey
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each Lazy provider returns null. Dispatchers.Unconfined starts the callback's coroutine work
     * on the calling thread.
     */
    private val callback = AppDatabaseCallback(Lazy { null }, Lazy { null }, Lazy { null }, Dispatchers.Unconfined)
    private val db = DatabaseModule.INSTANCE.provideDatabase(context, callback)
    private val opened = mutableListOf(db as RoomDatabase)

    @After
    fun close() = opened.forEach { it.close() }

    private fun wallpaper(id: Long, name: String, tags: String = name) =
        WallpaperEntity("Nature", 1, 0, "image/png", name, "64x128", "$name.png", "", tags, "$name.png", id, 10, false, id)

    private fun menuRow(wallpaperId: Long, queryOrder: String, page: Int, index: Int) =
        GetWallpaperEntity("both", index, page, queryOrder, "", 0L, 0L, wallpaperId)

    private suspend fun <T : Any> PagingSource<Int, T>.firstPage() =
        (load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data

    @Test
    fun categoriesAreStoredSearchedPagedByNameAndCleared() = runBlocking(Dispatchers.IO) {
        val dao = db.collectionDao()
        dao.withTransaction { dao.insertAll(listOf(CategoryEntity("Space", "s.png", 4, 1L), CategoryEntity("Deep Sea", "d.png", 2, 2L))) }
        // Categories page by name, so Deep Sea comes before Space even though Space was inserted
        // first.
        assertEquals(listOf("Deep Sea", "Space"), dao.getCategories().firstPage().map { it.name })
        // The tag lookup is given "deepsea", without the space or capitals, and still finds Deep
        // Sea.
        assertEquals(listOf("Deep Sea"), dao.getByTag("deepsea").map { it.name })
        val id = dao.getAll().first { it.name == "Space" }.id
        assertEquals("Space", dao.getCategoryById(id).first()?.name)
        dao.deleteAll()
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun categoryRemoteKeysAreKeptPerSort() = runBlocking(Dispatchers.IO) {
        val dao = db.categoryRemoteKeysDao()
        // Keys are kept per sort. "name" is written twice and the later nextPage 5 replaces 2,
        // while "updated" is left alone.
        dao.withTransaction { dao.upsertAll(listOf(CategoryRemoteKey("name", 2, 1L), CategoryRemoteKey("updated", 3, 1L))) }
        dao.upsert(CategoryRemoteKey("name", 5, 2L))
        assertEquals(5, dao.getByQuery("name")?.nextPage)
        dao.deleteByQuery("name")
        assertNull(dao.getByQuery("name"))
        assertEquals(listOf("updated"), dao.getAll().map { it.sort })
    }

    @Test
    fun wallpapersAreFoundByIdAndTagAndFavouritesToggle() = runBlocking(Dispatchers.IO) {
        val dao = db.wallpaperDao()
        dao.withTransaction { dao.insertAll(listOf(wallpaper(1, "Meadow", "green, grass"), wallpaper(2, "Lake", "blue water"))) }
        assertEquals("Lake", dao.findById(2)?.name)
        // As with categories, the query "bluewater" matches the tags "blue water".
        assertEquals(listOf("Lake"), dao.getByTag("bluewater").map { it.name })
        // toggleFavorite flips the flag: the first call marks Meadow, and the second clears it
        // again, emptying the list.
        dao.toggleFavorite(1)
        assertEquals(listOf("Meadow"), dao.getFavoriteList().map { it.name })
        assertEquals(listOf("Meadow"), dao.getFavoriteWallpaper().firstPage().map { it.name })
        dao.toggleFavorite(1)
        assertTrue(dao.getFavoriteList().isEmpty())
    }

    @Test
    fun menuRowsPageInStoredOrderShowInTheViewAndAreDeletedPerMenu() = runBlocking(Dispatchers.IO) {
        db.wallpaperDao().insertAll(listOf(wallpaper(1, "A"), wallpaper(2, "B"), wallpaper(3, "C")))
        val dao = db.getWallpaperDao()
        dao.withTransaction { dao.insertAll(listOf(menuRow(3, "popular", 1, 0), menuRow(1, "popular", 2, 0), menuRow(2, "popular", 1, 1), menuRow(1, "new", 1, 0))) }
        // Rows come back ordered by page, then by index: page 1 index 0 is wallpaper 3, page 1
        // index 1 is 2, and page 2 index 0 is 1.
        assertEquals(listOf(3L, 2L, 1L), dao.getByQuery("popular", 0L, "both", "").firstPage().map { it.id })
        // The view covers rows of every menu: three popular rows plus one new row give 4.
        assertEquals(4, dao.getMenuWithWallpapersView().first().size)
        assertEquals(listOf(1L), db.wallpaperDao().getWallpapersByMenuList("new").map { it.id })
        // Deleting by menu, filter, category and keyword removes only the popular rows and leaves
        // the new one.
        dao.deleteBy("popular", "both", 0L, "")
        assertEquals(listOf("new"), dao.getAll().map { it.queryOrder })
        dao.deleteAll()
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun wallpaperRemoteKeysAreKeptPerFilterSet() = runBlocking(Dispatchers.IO) {
        val dao = db.wallpaperRemoteKeys()
        // Keys are matched on all five filter values. Two filter sets are stored here, and the
        // third upsert replaces the first set's nextPage 2 with 4.
        dao.withTransaction { dao.upsert(WallpaperRemoteKey("cat", "", 0L, "", "", 2, 40, 1L)) }
        dao.upsert(WallpaperRemoteKey("", "popular", 0L, "", "", 3, 40, 1L))
        dao.upsert(WallpaperRemoteKey("cat", "", 0L, "", "", 4, 40, 2L))
        assertEquals(4, dao.getByQuery("cat", "", 0L, "", "")?.nextPage)
        dao.deleteByQuery("cat", "", 0L, "", "")
        assertNull(dao.getByQuery("cat", "", 0L, "", ""))
        assertEquals(3, dao.getByQuery("", "popular", 0L, "", "")?.nextPage)
        dao.deleteAll()
        assertNull(dao.getByQuery("", "popular", 0L, "", ""))
    }

    @Test
    fun recentSearchesComeNewestFirstAndAreRemoved() = runBlocking(Dispatchers.IO) {
        val dao = db.recentSearchDao()
        // sea is written again with 40L, so the list follows that third value falling: sea 40, sky
        // 30, art 20.
        dao.upsertAll(listOf(RecentSearchEntity("sea", 3, 10L, 0), RecentSearchEntity("sky", 1, 30L, 0), RecentSearchEntity("art", 2, 20L, 1)))
        dao.upsert(RecentSearchEntity("sea", 4, 40L, 0))
        assertEquals(listOf("sea", "sky", "art"), dao.getAllRecentSearches().first().map { it.searchPhrase })
        dao.removeByKeyword("sky")
        assertEquals(listOf("sea", "art"), dao.getAllRecentSearches().first().map { it.searchPhrase })
        dao.removeAll()
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun aThrowInsideATransactionRollsItsWritesBack() = runBlocking(Dispatchers.IO) {
        val dao = db.recentSearchDao()
        // runCatching absorbs the error thrown inside the transaction, so the test can check that
        // the upsert made before it was rolled back. The same write in a transaction that succeeds
        // is then kept.
        runCatching {
            dao.withTransaction {
                dao.upsert(RecentSearchEntity("sea", 1, 1L, 0))
                error("failed")
            }
        }
        assertTrue(dao.getAll().isEmpty())
        dao.withTransaction { dao.upsert(RecentSearchEntity("sea", 1, 1L, 0)) }
        assertEquals(1, dao.getAll().size)
    }

    @Test
    fun clearingTheCacheEmptiesEveryTable() = runBlocking(Dispatchers.IO) {
        db.wallpaperDao().insertAll(listOf(wallpaper(1, "A"), wallpaper(2, "B")))
        db.recentSearchDao().upsert(RecentSearchEntity("sea", 1, 1L, 0))
        (db as RoomDatabase).clearAllTables()
        assertTrue(db.wallpaperDao().getAll().isEmpty())
        assertTrue(db.recentSearchDao().getAll().isEmpty())
    }

    @Test
    fun theDummyDatabaseOpensFromItsAssetAndSeedsTheMainOne() = runBlocking(Dispatchers.IO) {
        // The dummy database opens from its packaged asset holding three wallpapers, and it joins
        // opened so it is closed after the test.
        val dummy = DatabaseModule.INSTANCE.provideDummyDatabase(context, callback).also { opened += it }
        assertEquals(3, dummy.wallpaperDao().getAll().size)
        db.wallpaperDao().insert(wallpaper(1, "Mine").copy(isFavorite = true))
        // Afterwards the main database has the dummy's categories and three wallpapers. Mine,
        // inserted beforehand with id 1 and favourited, is still the only favourite, and ids 5 and
        // 1 sit in the popular menu.
        FallbackDatabaseHandler(dummy, db).useDefault()
        assertEquals(setOf("Nature", "Space"), db.collectionDao().getAll().map { it.name }.toSet())
        assertEquals(listOf("Mine"), db.wallpaperDao().getFavoriteList().map { it.name })
        assertEquals(3, db.wallpaperDao().getAll().size)
        assertEquals(listOf(5L, 1L), db.wallpaperDao().getWallpapersByMenuList("popular").map { it.id }.sortedDescending())
    }
}
