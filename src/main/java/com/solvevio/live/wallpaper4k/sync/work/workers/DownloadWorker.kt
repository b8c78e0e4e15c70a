/*
 * Finds the wallpaper by the id in the input data and downloads its resource through the network
 * service. The response body is streamed into a file under the app's files directory. A missing
 * wallpaper fails the work, a failed or empty download asks for a retry, and success returns the
 * file path.
 */
package com.solvevio.live.wallpaper4k.sync.work.workers

import android.content.Context
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.wallpaper.data.WallpaperRepository
import com.solvevio.live.wallpaper4k.core.network.service.WallpaperService
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Downloads the file of the wallpaper whose id is in the input data into the app's files; the
 * output holds the saved file's path.
 */
class DownloadWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val wallpaperRepository: WallpaperRepository,
    private val wallpaperService: WallpaperService,
    private val ioDispatcher: CoroutineDispatcher,
) : CoroutineWorker(appContext, workerParams) {
    /**
     * All steps, including the blocking file write, run on ioDispatcher.
     */
    override suspend fun doWork(): Result = withContext(ioDispatcher) {
        // An absent id defaults to -1; if no wallpaper is found, the work fails for good instead
        // of retrying.
        val wallpaper = wallpaperRepository.findWallpaper(inputData.getLong(KEY_WALLPAPER_ID, -1L))
            ?: return@withContext Result.failure()
        // runCatching turns a thrown network error into null, which the next check treats as
        // retryable.
        val response = runCatching { wallpaperService.downloadFile(wallpaper.resourceUrl, emptyMap()) }.getOrNull()
        val body = response?.body()
        if (response == null || !response.isSuccessful || body == null) return@withContext Result.retry()
        // For id 42 and a URL ending in /clip.mp4, the file is wallpapers/42-clip.mp4; a URL with
        // no path segment gives 42-null.
        val file = File(applicationContext.filesDir, "wallpapers/${wallpaper.id}-${wallpaper.resourceUrl.toUri().lastPathSegment}")
        file.parentFile?.mkdirs()
        // Both streams are closed even if the copy throws; an existing file of the same name is
        // overwritten.
        body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        Result.success(workDataOf(KEY_FILE to file.path))
    }

    companion object {
        const val KEY_WALLPAPER_ID = "wallpaper_id"
        const val KEY_FILE = "file"
    }
}
