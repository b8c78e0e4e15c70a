package app.wallpaper

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.net.Uri
import androidx.media3.datasource.DataSourceInputStream
import androidx.media3.datasource.DataSpec
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel
import java.io.InputStream
import kotlinx.coroutines.withContext

/** What the preview does with a wallpaper: save it to the gallery, or get it ready to be set. */
interface WallpaperActions {
    suspend fun saveWallpaper(data: WallpaperModel): Uri?

    suspend fun canSetWallpaper(id: Long): Boolean
}

/** A video's content, read through the media cache. */
suspend operator fun WallpaperDataSources.invoke(uri: Uri): InputStream = withContext(ioDispatcher) {
    DataSourceInputStream(datasourceFactory.createDataSource(), DataSpec(uri)).also { it.open() }
}

/** Whether the wallpaper is a video. */
internal val WallpaperModel.isLive: Boolean
    get() = isLive()

/** Sets the bitmap as the system wallpaper. */
internal fun Bitmap.setWallpaperCoroutine(manager: WallpaperManager): Boolean {
    manager.setBitmap(this)
    return true
}
