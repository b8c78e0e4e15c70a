/*
 * Drives WallpaperRemoteMediator and CategoryRemoteMediator directly against a local wallpaper API
 * server and two Room databases: the app's database and the dummy one behind
 * FallbackDatabaseHandler. Each test builds the Retrofit service the way the app's modules do and
 * calls load with an empty paging state. It then reads what reached the database through the DAOs'
 * own paging sources and remote keys. The teardown closes both databases, stops the server and
 * clears the base URL property, so each test sets it again.
 */
package app.paging

import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.RoomDatabase
import com.solvevio.live.wallpaper4k.apistub.WallpaperApiServer
import com.solvevio.live.wallpaper4k.core.database.AppDatabaseCallback
import com.solvevio.live.wallpaper4k.core.database.FallbackDatabaseHandler
import com.solvevio.live.wallpaper4k.core.database.di.DatabaseModule
import com.solvevio.live.wallpaper4k.core.network.di.RetrofitModule
import com.solvevio.live.wallpaper4k.core.network.interceptor.ApiKeyInterceptor
import com.solvevio.live.wallpaper4k.core.network.service.WallpaperService
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PagingTest {
    /**
     * Port 0 lets the system pick a free port, and baseUrl() reports the port that was chosen.
     */
    private val server = WallpaperApiServer.start(0)
    private val context = RuntimeEnvironment.getApplication()
    private val callback = AppDatabaseCallback(Lazy { null }, Lazy { null }, Lazy { null }, Dispatchers.Unconfined)
    private val db = DatabaseModule.INSTANCE.provideDatabase(context, callback)
    private val dummy = DatabaseModule.INSTANCE.provideDummyDatabase(context, callback)
    private val fallback = FallbackDatabaseHandler(dummy, db)

    @After
    fun close() {
        (db as RoomDatabase).close()
        dummy.close()
        server.stop()
        System.clearProperty(RetrofitModule.BASE_URL_PROPERTY)
    }

    /** The app's Retrofit service, pointed at [baseUrl] by the setting. */
    private fun service(baseUrl: String = server.baseUrl()): WallpaperService {
        // The module takes its base URL from this system property rather than from an argument, so
        // the property is set before the Retrofit chain is built.
        System.setProperty(RetrofitModule.BASE_URL_PROPERTY, baseUrl)
        val module = RetrofitModule.INSTANCE
        return module.provideWallpaperService(module.provideRetrofit(module.provideOkHttp(null, null, ApiKeyInterceptor()), module.provideGson()))
    }

    /**
     * Each mediator is built for a single query or a single menu. Pages come back five rows at a
     * time, matching the 5 passed here and the PagingConfig(5) below.
     */
    private fun mediator(service: WallpaperService, query: String? = null, menu: String? = null) = WallpaperRemoteMediator(
        service, db.wallpaperDao(), db.getWallpaperDao(), db.wallpaperRemoteKeys(), db.recentSearchDao(), Dispatchers.IO,
        query, menu, null, "both", null, 5, fallback,
    )

    /**
     * The state has no pages, yet the appends below still get the next page. That shows the
     * mediator takes its page number from the remote keys table, not from loaded pages.
     */
    private val state = PagingState<Int, Any>(emptyList(), null, PagingConfig(5), 0)

    /**
     * This is an unchecked cast. It holds because the state's page list is empty, so no element is
     * ever read as the wrong type.
     */
    private suspend fun WallpaperRemoteMediator.load(loadType: LoadType) =
        load(loadType, state as PagingState<Int, com.solvevio.live.wallpaper4k.core.database.model.WallpaperEntity>)

    /**
     * Reads up to 50 rows, enough for the 12-row menu, and returns their names in the paging
     * source's order.
     */
    private suspend fun stored(menu: String, keyword: String = "") =
        (db.getWallpaperDao().getByQuery(menu, 0L, "both", keyword).load(PagingSource.LoadParams.Refresh(null, 50, false))
            as PagingSource.LoadResult.Page).data.map { it.name }

    private fun MediatorResult.ended() = (this as MediatorResult.Success).endOfPaginationReached

    @Test
    fun aMenuIsFetchedPageByPageIntoTheDatabaseAndARefreshStartsOver() = runBlocking {
        val popular = mediator(service(), menu = "popular")
        assertEquals(InitializeAction.LAUNCH_INITIAL_REFRESH, popular.initialize())

        // After the first refresh the first five names are stored and nextPage is 2. initialize
        // then skips the initial refresh because rows are now stored for the menu.
        assertEquals(false, popular.load(LoadType.REFRESH).ended())
        val firstPage = listOf("Red Planet", "Yellow Burst", "Green Meadow", "Purple Nebula", "Ocean Waves")
        assertEquals(firstPage, stored("popular"))
        assertEquals(2, db.wallpaperRemoteKeys().getByQuery("", "popular", 0L, "both", "")?.nextPage)
        assertEquals(InitializeAction.SKIP_INITIAL_REFRESH, popular.initialize())

        // The total is 12 and pages hold 5 rows. Pages 1 and 2 give 10 rows, the next append adds
        // the last 2 and still reports more, and the append after that reports the end. Prepend
        // ends at once.
        assertEquals(false, popular.load(LoadType.APPEND).ended())
        assertEquals(firstPage + listOf("Teal Lagoon", "Autumn Forest", "Starfield", "Blue Lake", "Night Sky"), stored("popular"))
        assertEquals(12, db.wallpaperRemoteKeys().getByQuery("", "popular", 0L, "both", "")?.total)

        assertEquals(false, popular.load(LoadType.APPEND).ended())
        assertEquals(true, popular.load(LoadType.APPEND).ended())
        assertEquals(true, popular.load(LoadType.PREPEND).ended())
        assertEquals(12, stored("popular").size)

        // After a refresh the menu is cut back to its first page and nextPage returns to 2. The
        // favourite flag set on id 5 survives the rewrite of the rows.
        db.wallpaperDao().toggleFavorite(5)
        popular.load(LoadType.REFRESH)
        assertEquals(firstPage, stored("popular"))
        assertEquals(true, db.wallpaperDao().findById(5)?.isFavorite)
        assertEquals(2, db.wallpaperRemoteKeys().getByQuery("", "popular", 0L, "both", "")?.nextPage)
    }

    @Test
    fun aKeywordSearchStoresItsResultsAndIsRememberedAsARecentSearch() = runBlocking {
        // A keyword refresh stores the three matching rows and adds one recent search, which holds
        // the phrase and its total of 3.
        mediator(service(), query = "water").load(LoadType.REFRESH)

        assertEquals(listOf("Blue Lake", "Ocean Waves", "Teal Lagoon"), stored("", keyword = "water"))
        val recent = db.recentSearchDao().getAll().single()
        assertEquals(listOf<Any>("water", 3), listOf(recent.searchPhrase, recent.totalResult))
    }

    @Test
    fun categoriesArePagedByNameIntoTheDatabase() = runBlocking {
        // With page size 2, the three categories take two loads. The third load reports the end.
        val categories = CategoryRemoteMediator(service(), db.collectionDao(), db.categoryRemoteKeysDao(), Dispatchers.IO, 2, fallback)
        val state = PagingState<Int, com.solvevio.live.wallpaper4k.core.database.model.CategoryEntity>(emptyList(), null, PagingConfig(2), 0)

        assertEquals(false, categories.load(LoadType.REFRESH, state).ended())
        assertEquals(listOf("Abstract", "Nature"), db.collectionDao().getAll().map { it.name }.sorted())
        assertEquals(false, categories.load(LoadType.APPEND, state).ended())
        assertEquals(listOf("Abstract", "Nature", "Space"), db.collectionDao().getAll().map { it.name }.sorted())
        assertEquals(true, categories.load(LoadType.APPEND, state).ended())
    }

    @Test
    fun anHttpErrorFallsBackToTheSeedRowsAndEndsPaging() = runBlocking {
        // The popular menu is loaded first, so the test can show that the rows it stored survive
        // the failing load.
        mediator(service(), menu = "popular").load(LoadType.REFRESH)

        // The API refuses an unknown menu: the offline seed is copied in, and the stored pages stay.
        assertEquals(true, mediator(service(), menu = "unknown").load(LoadType.REFRESH).ended())
        assertEquals(listOf("Red Planet", "Blue Lake"), stored("new"))
        assertEquals(5, stored("popular").size)
    }
}
