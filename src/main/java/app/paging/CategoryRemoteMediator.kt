/*
 * Keeps a local category cache filled from the wallpaper service, acting as a Paging remote
 * mediator. initialize checks the stored remote key's refresh time to decide whether a refresh is
 * needed. load picks a page from the load type and that key, then fetches it. It stores categories
 * with more than zero wallpapers in a transaction, then records the next page and the current
 * time. The single remote-key row is looked up by the fixed sort string.
 */
package app.paging

import timber.log.Timber
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.mapper.toCategoryEntity
import com.solvevio.live.wallpaper4k.core.database.FallbackDatabaseHandler
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryDao
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryRemoteKeyDao
import com.solvevio.live.wallpaper4k.core.database.model.CategoryEntity
import com.solvevio.live.wallpaper4k.core.database.model.CategoryRemoteKey
import com.solvevio.live.wallpaper4k.core.model.GetCategoryRequest
import com.solvevio.live.wallpaper4k.core.network.dto.CategoryDto
import com.solvevio.live.wallpaper4k.core.network.service.WallpaperService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.net.UnknownHostException

class CategoryRemoteMediator(
    private val service: WallpaperService,
    private val categoryDao: CategoryDao,
    private val categoryRemoteKeyDao: CategoryRemoteKeyDao,
    private val ioDispatcher: CoroutineDispatcher,
    private val pageSize: Int?,
    private val fallbackHandler: FallbackDatabaseHandler,
) : RemoteMediator<Int, CategoryEntity>() {
    /**
     * A JSON sort spec (name, ascending) that is sent with each request and also reused as the
     * query key of the remote-key row.
     */
    private val sortOrder = "[{\"orderBy\":\"name\",\"order\":\"asc\"}]"
    override suspend fun initialize(): InitializeAction {
        val hasCache = categoryRemoteKeyDao.getByQuery(query = sortOrder)
        val cacheTimeout = 1440

        Timber.d("")
        // The cache counts as fresh for 1440 minutes, so 1440 * 60 * 1000 = 86,400,000 ms; with no
        // key the refresh time reads as 0, so the gap is the full epoch time and a refresh
        // launches.
        return if (System.currentTimeMillis() - (hasCache?.refreshTime
                ?: 0) <= cacheTimeout.toLong() * 60 * 1000
        )
            InitializeAction.SKIP_INITIAL_REFRESH
        else
            InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType, state: PagingState<Int, CategoryEntity>,
    ) = withContext(ioDispatcher) {
        val page: Int = when (loadType) {
            // Refresh wipes the categories and the key before fetching, so a failed fetch leaves
            // the table empty, and it restarts at page 1.
            LoadType.REFRESH -> {
                //1. clear all cache
                categoryDao.removeAllCategories()
                categoryRemoteKeyDao.deleteByQuery(query = sortOrder)
                1
            }

            LoadType.PREPEND -> {
                val remoteKey = categoryRemoteKeyDao.getByQuery(query = sortOrder)

                if (remoteKey != null) {
                    return@withContext MediatorResult.Success(true)
                }
                1
            }

            // Appending continues from the stored next page, and a missing key is treated as the
            // end of the list.
            LoadType.APPEND -> {
                val remoteKey = categoryRemoteKeyDao.getByQuery(query = sortOrder)

                if (remoteKey == null) {
                    //end of pagination
                    return@withContext MediatorResult.Success(true)
                } else remoteKey.nextPage
            }
        }
        val request = GetCategoryRequest(
            page = page,
            limit = pageSize,
            sort = sortOrder,
        )
        val response = runCatching {
            service.getCategories(request.asFieldMap())
        }
        // Only an unknown-host failure surfaces as an error; any other failure switches to default
        // data through the fallback handler and ends paging as a success.
        response.exceptionOrNull()?.let {
            return@withContext if (it is UnknownHostException) {
                MediatorResult.Error(it)
            } else {
                //default data
                fallbackHandler.useDefault()
                MediatorResult.Success(true)
            }
        }
        val categories = response.getOrNull()?.data.orEmpty()
        // An empty page ends paging without writing a key, so a later append also stops.
        if (categories.isEmpty()) {
            return@withContext MediatorResult.Success(true)
        }
        // Only the category insert runs in the transaction; the key written after it stores
        // nextPage = page + 1 (page 1 gives 2) and the time that initialize compares against.
        categoryDao.withTransaction {
            val list = categories.map(CategoryDto::toCategoryEntity)
                //filter out categories with 0 total_wallpaper
                .filter { it.totalWallpaper > 0 }
            categoryDao.insertAll(list)
        }
        //4. add remote key
        categoryRemoteKeyDao.upsert(
            CategoryRemoteKey(
                sort = sortOrder,
                nextPage = page + 1,
                refreshTime = System.currentTimeMillis()
            )
        )

        return@withContext MediatorResult.Success(endOfPaginationReached = categories.isEmpty())
    }
}
