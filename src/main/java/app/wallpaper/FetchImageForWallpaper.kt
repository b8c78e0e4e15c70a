/*
 * Fetches the wallpaper source through Coil's singleton image loader, with request settings taken
 * from the saver's shared builder factory.
 */
package app.wallpaper

import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.ImageResult

class FetchImageForWallpaper(
    private val saver: WallpaperSaver,
    private val wallpaper: String
) {

    private suspend fun getRequestImage(): ImageRequest {
        return saver.imageRequestBuilderFactory()
            .data(wallpaper)
            .build()
    }

    /**
     * Execute image request should be in IO Thread
     */
    suspend operator fun invoke(): ImageResult {
        val request = getRequestImage()
        // No dispatcher switch here; canSetWallpaper wraps the call in its IO dispatcher.
        return SingletonImageLoader.get(saver.context)
            .execute(request)
    }
}
