package com.solvevio.live.wallpaper4k.sync.work.workers

import android.content.Context
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.paging.CategoryRemoteMediator
import app.wallpaper.data.CategoryRepository
import app.wallpaper.data.CategoryRepositoryImpl
import app.wallpaper.data.WallpaperRepository
import app.wallpaper.data.WallpaperRepositoryImpl
import app.wallpaper.data.wallpaperMediator

/**
 * Refreshes the cached data: the categories and the first page of every home menu are fetched
 * again from the API into the local database, as pulling each list to refresh does. Retried when
 * one of them fails.
 */
@OptIn(ExperimentalPagingApi::class)
class SyncWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val wallpaperRepository: WallpaperRepository,
    private val categoryRepository: CategoryRepository,
) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        val categories = with(categoryRepository as CategoryRepositoryImpl) {
            CategoryRemoteMediator(wallpaperService, categoryDao, categoryRemoteKeyDao, ioDispatcher, CATEGORY_PAGE_SIZE, fallbackDatabaseHandler)
        }
        val results = mutableListOf(categories.load(LoadType.REFRESH, emptyState()))
        for (menu in HOME_MENUS) {
            // As on the home screen, "live" is a filter and the other menus are query orders.
            val live = menu == "live"
            val mediator = wallpaperMediator(wallpaperRepository as WallpaperRepositoryImpl, null, menu.takeUnless { live }, if (live) "live" else "both", null)
            results += mediator.load(LoadType.REFRESH, emptyState())
        }
        return if (results.all { it is RemoteMediator.MediatorResult.Success }) Result.success() else Result.retry()
    }

    private fun <T : Any> emptyState() = PagingState<Int, T>(emptyList(), null, PagingConfig(CATEGORY_PAGE_SIZE), 0)

    private companion object {
        /** The categories screen's page size. */
        const val CATEGORY_PAGE_SIZE = 10
        val HOME_MENUS = listOf("popular", "new", "live", "featured", "random", "recent")
    }
}
