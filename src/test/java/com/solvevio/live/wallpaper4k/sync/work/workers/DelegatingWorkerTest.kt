package com.solvevio.live.wallpaper4k.sync.work.workers

import android.os.Looper
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.solvevio.live.wallpaper4k.apistub.WallpaperApiServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DelegatingWorkerTest {
    /** Enqueues the router for [worker] in WorkManager, as the app configures it, and waits for its end. */
    private fun run(worker: String, vararg input: Pair<String, Any>): WorkInfo {
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        val request = OneTimeWorkRequestBuilder<DelegatingWorker>()
            .setInputData(workDataOf("RouterWorkerDelegateClassName" to worker, *input)).build()
        workManager.enqueue(request)
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = workManager.getWorkInfoById(request.id).get()
            if (info != null && info.state.isFinished) return info
            Thread.sleep(20)
        }
        throw AssertionError("$worker did not finish")
    }

    @Test
    fun theRouterRunsSyncThenDownloadOfASyncedWallpaper() {
        assertEquals(WorkInfo.State.SUCCEEDED, run(SyncWorker::class.java.name).state)

        // Wallpaper 4 ("Ocean Waves", a video) is in the cache only once the sync has stored it.
        val download = run(DownloadWorker::class.java.name, DownloadWorker.KEY_WALLPAPER_ID to 4L)
        assertEquals(WorkInfo.State.SUCCEEDED, download.state)
        val file = File(download.outputData.getString(DownloadWorker.KEY_FILE)!!)
        assertTrue(file.path, file.name.endsWith("wallpaper4.mp4") && file.length() > 0)
    }

    companion object {
        private lateinit var server: WallpaperApiServer

        @BeforeClass
        @JvmStatic
        fun startApi() {
            server = WallpaperApiServer.start(0)
            System.setProperty("wallpaper.api.url", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopApi() {
            server.stop()
        }
    }
}
