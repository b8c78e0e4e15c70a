package app.wallpaper.usecase

import android.graphics.Bitmap
import android.net.Uri
import app.wallpaper2.AltFolderHolder
import app.wallpaper2.ExternalFolderHolder
import app.wallpaper2.PngImageSaver
import app.wallpaper2.VideoFileSaver
import java.io.InputStream

/** Saves [bitmap] as a PNG named [name] in the gallery's [folder]. */
suspend operator fun ExternalFolderHolder.invoke(name: String, bitmap: Bitmap, folder: String, quality: Int): Uri? =
    PngImageSaver(this, name, bitmap, folder, quality).save()

/** Saves the video read from [stream] as [name] in the gallery's [folder]. */
suspend operator fun AltFolderHolder.invoke(name: String, folder: String, stream: InputStream): Uri? =
    VideoFileSaver(this, name, folder, stream).save()
