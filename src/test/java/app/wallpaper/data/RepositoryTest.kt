/*
 * Tests WallpaperRepositoryImpl wired as the app wires it. Its PagingData flows are collected
 * through a bare PagingDataPresenter on a scope the test owns, and each test waits until the
 * presenter's size or load state reaches an expected point. The tests cover a menu loaded from the
 * server and then from a host that can't be reached, favourites toggled by id, and recent searches
 * saved, removed and cleared. In close, the collecting scope is cancelled before the databases are
 * closed, so no collector outlives them.
 */
package app.wallpaper.data

import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.room.RoomDatabase
import app.wallpaper2.WallpaperFeed
import com.solvevio.live.wallpaper4k.apistub.WallpaperApiServer
import com.solvevio.live.wallpaper4k.core.database.AppDatabaseCallback
import com.solvevio.live.wallpaper4k.core.database.FallbackDatabaseHandler
import com.solvevio.live.wallpaper4k.core.database.di.DatabaseModule
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import com.solvevio.live.wallpaper4k.core.network.di.RetrofitModule
import com.solvevio.live.wallpaper4k.core.network.interceptor.ApiKeyInterceptor
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private val server = WallpaperApiServer.start(0)
    private val context = RuntimeEnvironment.getApplication()
    private val callback = AppDatabaseCallback(Lazy { null }, Lazy { null }, Lazy { null }, Dispatchers.Unconfined)
    private val db = DatabaseModule.INSTANCE.provideDatabase(context, callback)
    private val dummy = DatabaseModule.INSTANCE.provideDummyDatabase(context, callback)
    /**
     * The collectors launched by presentUntil run in this scope and are never joined. Cancelling
     * the scope in close is the only thing that stops them.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    @After
    fun close() {
        scope.cancel()
        (db as RoomDatabase).close()
        dummy.close()
        server.stop()
        System.clearProperty(RetrofitModule.BASE_URL_PROPERTY)
    }

    /** The repository as the app wires it, its Retrofit pointed at [baseUrl] by the setting. */
    private fun repository(baseUrl: String = server.baseUrl()): WallpaperRepository {
        System.setProperty(RetrofitModule.BASE_URL_PROPERTY, baseUrl)
        val module = RetrofitModule.INSTANCE
        val service = module.provideWallpaperService(module.provideRetrofit(module.provideOkHttp(null, null, ApiKeyInterceptor()), module.provideGson()))
        return WallpaperRepositoryImpl(service, db.getWallpaperDao(), db.wallpaperRemoteKeys(), db.recentSearchDao(), Dispatchers.IO, db.wallpaperDao(), FallbackDatabaseHandler(dummy, db))
    }

    /** Collects the pages as a screen does and waits until [done] holds. */
    private suspend fun Flow<PagingData<WallpaperModel>>.presentUntil(done: (PagingDataPresenter<WallpaperModel>) -> Boolean): PagingDataPresenter<WallpaperModel> {
        // The event hook does nothing. Only the presenter's snapshot, size and load states are
        // read, and the presenter keeps those itself.
        val presenter = object : PagingDataPresenter<WallpaperModel>(Dispatchers.Unconfined) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<WallpaperModel>) {}
        }
        // collectLatest hands each new PagingData generation to the presenter and drops the one
        // before it.
        scope.launch { collectLatest { presenter.collectFrom(it) } }
        // done is checked again at each load-state emission. The 10 s bound fails a test that
        // never reaches the awaited state instead of letting it hang.
        withTimeout(10_000) { presenter.loadStateFlow.first { done(presenter) } }
        return presenter
    }

    private fun PagingDataPresenter<WallpaperModel>.names() = snapshot().items.map { it.name }

    @Test
    fun aMenuComesOutAsPagingDataAndFailedAppendsKeepTheCachedRows() = runBlocking {
        // The wait ends once the mediator's append reports the end of pagination and rows are
        // shown, so the list is complete when it is read.
        val live = WallpaperFeed(repository(), Dispatchers.IO).wallpapersForMenu("live")
            .let { it as Flow<PagingData<WallpaperModel>> }
            .presentUntil { it.loadStateFlow.value?.mediator?.append?.endOfPaginationReached == true && it.size > 0 }
        assertEquals(listOf("Ocean Waves", "Starfield"), live.names())

        // This repository shares the database but points at a host that can't be reached. Its
        // append ends in an error, yet the two rows cached by the first half are still listed.
        val offline = WallpaperFeed(repository("http://wallpaper-api.invalid/"), Dispatchers.IO).wallpapersForMenu("live")
            .let { it as Flow<PagingData<WallpaperModel>> }
            .presentUntil { it.loadStateFlow.value?.mediator?.append is LoadState.Error }
        assertEquals(listOf("Ocean Waves", "Starfield"), offline.names())
    }

    @Test
    fun favouritesAreToggledAndListed() = runBlocking {
        val repository = repository()
        // The featured menu is loaded first so that its rows exist to be marked. Here
        // fetchWallpaper flips the favourite flag: calling it on 9 and 1 gives two favourites, and
        // calling it on 9 again leaves only 1.
        repository.searchWallpapers(null, "featured", null).presentUntil { it.size == 4 }
        repository.fetchWallpaper(9)
        repository.fetchWallpaper(1)

        val favourites = repository.favoriteWallpapers().presentUntil { it.size == 2 }
        assertEquals(setOf("Yellow Burst", "Green Meadow"), favourites.names().toSet())
        assertTrue(repository.findWallpaper(9)!!.isFavorite)

        repository.fetchWallpaper(9)
        assertEquals(listOf("Green Meadow"), repository.favoriteWallpapers().presentUntil { it.size == 1 }.names())
    }

    @Test
    fun recentSearchesAreSavedRemovedAndCleared() = runBlocking {
        val repository = repository()
        repository.searchWallpapers("water", null, null).presentUntil { it.size == 3 }
        repository.searchWallpapers("space", null, null).presentUntil { it.size == 4 }
        val recent = RecentSearchRepositoryImpl(db.recentSearchDao(), Dispatchers.IO)
        // The mediator records the search after the page's rows, which the pager may show first.
        withTimeout(5_000) { while (db.recentSearchDao().getAll().size < 2) delay(20) }
        assertEquals(setOf("water", "space"), db.recentSearchDao().getAll().map { it.searchPhrase }.toSet())

        // Both use cases are invoked as functions. Removing one phrase leaves the other in place,
        // and clearing leaves the table empty.
        RemoveRecentSearchCoroutine(recent, "water")()
        assertEquals(listOf("space"), db.recentSearchDao().getAll().map { it.searchPhrase })
        ClearRecentSearchesCoroutine(recent)()
        assertTrue(db.recentSearchDao().getAll().isEmpty())
    }
}
