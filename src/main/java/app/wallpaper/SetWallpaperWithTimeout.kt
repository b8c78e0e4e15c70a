package app.wallpaper

import android.app.WallpaperManager
import android.graphics.Bitmap
import kotlinx.coroutines.withTimeoutOrNull

class SetWallpaperWithTimeout(
    private val saver: WallpaperSaver,
    private val wallpaper: Bitmap
) {

    /**
     * Null means the 10000 ms limit ran out; a result that arrives in time is passed through
     * unchanged.
     */
    private suspend inline fun setWallpaperDirect(wallpaperManager: WallpaperManager): Boolean? {
        return withTimeoutOrNull(timeMillis = 10000) { wallpaper.setWallpaperCoroutine(wallpaperManager) }
    }

    /**
     * Sets the wallpaper, giving up after ten seconds.
     *
     * Returns false on timeout or on any exception.
     */
    suspend operator fun invoke(): Boolean {
        return try {
            val wallpaperManager = WallpaperManager.getInstance(saver.context)
            setWallpaperDirect(wallpaperManager) ?: false
        } catch (exception: Exception) {
            false
        }
    }
}
