/*
 * Suspends for delayMillis when run, and does nothing else.
 */
package ads.appopen

import app.wallpaper.data2.WallpaperUtils

class TimeoutTask(
    private val delayMillis: Long) {
    suspend fun run() {
        kotlinx.coroutines.delay(delayMillis)
    }
}
