/*
 * Hands a bitmap to setWallpaperCoroutine with the system WallpaperManager, moving that work onto
 * the IO dispatcher and returning its Boolean result.
 */
package app.wallpaper

import android.app.WallpaperManager
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetWallpaperBitmap(
    private val saver: WallpaperSaver,
    private val wallpaper: Bitmap
) {

    private suspend inline fun setWallpaperDirect(wallpaperManager: WallpaperManager): Boolean {
        // The caller stays suspended, not blocked, while the work runs on IO.
        return withContext(context = Dispatchers.IO) { wallpaper.setWallpaperCoroutine(wallpaperManager) }
    }

    /**
     * Sets the wallpaper on the IO dispatcher.
     */
    suspend operator fun invoke(): Boolean {
        val wallpaperManager = WallpaperManager.getInstance(saver.context)
        return setWallpaperDirect(wallpaperManager)
    }
}
