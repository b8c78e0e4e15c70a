/*
 * Saves wallpapers to external storage and applies them as the device wallpaper. saveWallpaper
 * routes live items to the video path and others to the image path, then shows a toast saying
 * whether a Uri came back. canSetWallpaper finds the item in the repository, fetches it through
 * FetchImageForWallpaper, turns it into a bitmap and passes it to SetWallpaperWithTimeout or
 * SetWallpaperBitmap depending on SDK level. Its public context and builder factory serve those
 * helpers.
 */
package app.wallpaper

import app.wallpaper2.AltFolderHolder
import app.wallpaper2.ExternalFolderHolder
import app.wallpaper.WallpaperDataSources
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.graphics.drawable.toBitmap
import app.wallpaper.data.WallpaperRepository
import coil3.BitmapImage
import coil3.DrawableImage
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.size.Precision
import coil3.toBitmap
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import app.wallpaper.usecase.invoke

class WallpaperSaver(
    val context: Context,
    private val wallpaperRepository: WallpaperRepository,
    private val saveImageToExternalUseCase: ExternalFolderHolder,
    private val saveVideoToExternalUseCase: AltFolderHolder,
    private val getVideoContentUseCase: WallpaperDataSources,
    private val ioDispatcher: CoroutineDispatcher
) : WallpaperActions {

    suspend fun saveVideo(data: WallpaperModel): Uri? {
        val input = getVideoContentUseCase(Uri.parse(data.resourceUrl))

        return saveVideoToExternalUseCase(data.name, "Anime", input)
    }

    /**
     * Returns a fresh builder on each call, so callers can add their own data without sharing
     * state; memory caching is on, disk caching off, with exact sizing.
     */
    val imageRequestBuilderFactory = {
        ImageRequest.Builder(context)
            .precision(Precision.EXACT)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .diskCachePolicy(CachePolicy.DISABLED)
    }

    suspend fun saveImage(data: WallpaperModel): Uri? {
        val request = imageRequestBuilderFactory()
            .data(data.resourceUrl)
            .build()
        val image = SingletonImageLoader.get(context)
            .execute(request)
            .image
        // Drawable results are rasterised and bitmap results used as is; any other image type, or
        // a null image, makes saveImage return null without saving.
        val bitmap = when (image) {
            is DrawableImage -> image.drawable.toBitmap()
            is BitmapImage -> image.bitmap
            else -> null
        } ?: return null
        return saveImageToExternalUseCase(data.name, bitmap, "Anime", 90)
    }

    override suspend fun saveWallpaper(data: WallpaperModel): Uri? {
        val result = if (data.isLive) saveVideo(data) else saveImage(data)
        // A null result shows the failure message; result is returned unchanged either way.
        result.let {
            Toast.makeText(
                context,
                if (it != null) "Save wallpaper success"
                else "Save wallpaper failed. Please try again later",
                Toast.LENGTH_SHORT
            ).show()
        }
        return result
    }

    override suspend fun canSetWallpaper(id: Long): Boolean {
        val data = wallpaperRepository.findWallpaper(id) ?: return false
        // The full-resolution resource is used only for non-live items on Marshmallow and above;
        // live items and older versions use the thumbnail.
        val url = when {
            !data.isLive && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ->
                data.resourceUrl
            else -> data.thumbUrl
        }
        val response = withContext(context = ioDispatcher) {
            FetchImageForWallpaper(this@WallpaperSaver, url).invoke()
        }
        if (response !is SuccessResult) return false
        val wallpaper: Bitmap? = withContext(context = ioDispatcher) { response.image.toBitmap() }
        if (wallpaper == null) return false
        // From Q on, the timeout lives inside SetWallpaperWithTimeout, which also turns exceptions
        // into false; earlier versions get a ten-second limit here, where a timeout becomes false
        // but exceptions propagate to the caller.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            withContext(context = Dispatchers.IO) {
                SetWallpaperWithTimeout(saver = this@WallpaperSaver, wallpaper = wallpaper).invoke()
            }
        } else {
            withTimeoutOrNull(timeMillis = 10000) {
                SetWallpaperBitmap(saver = this@WallpaperSaver, wallpaper = wallpaper).invoke()
            } ?: false
        }
    }
}
