/*
 * Writes a bitmap as a PNG into the shared image collection through the content resolver. It
 * returns the new item's Uri, or null when the insert gives none. On API 29 and later the row gets
 * a relative path under the holder's root folder and is marked pending. On older versions a path
 * from DirectoryFileNamer, computed on the holder's dispatcher, is stored directly. After
 * compression a second update clears the pending flag and records the file size found from the
 * Uri.
 */
package app.wallpaper2

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import androidx.core.content.contentValuesOf
import kotlinx.coroutines.withContext
import java.io.File

class PngImageSaver (
    private val dependencies: ExternalFolderHolder,
    private val displayName: String,
    private val bitmap: Bitmap,
    private val relativePath: String,
    private val quality: Int,
) {

    suspend fun save(): Uri? {
        val resolver = dependencies.context.contentResolver
        val values = contentValuesOf(
            Pair("_display_name", displayName),
            Pair("mime_type", "image/png"),
            Pair("width", bitmap.width),
            Pair("height", bitmap.height)
        )

        var path: String?

        if (Build.VERSION.SDK_INT >= 29) {
            values.put(
                "relative_path",
                ExternalFolderHolder.rootFolderName.value + File.separator + relativePath
            )
            // A pending value of 1 keeps the item hidden from other apps until the update below
            // sets it to 0.
            values.put("is_pending", 1)
        } else {
            path = withContext(
                dependencies.dispatcher,
                DirectoryFileNamer(
                    relativePath,
                    displayName,
                    "png"
                )
            ).path
            values.put("_data", path)
        }

        val uri = resolver.insert(MediaUris.imageUri, values)

        uri?.let {

            // If no output stream opens, nothing is written, but the Uri is still returned.
            resolver.openOutputStream(it)?.use { out ->

                bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    quality,
                    out
                )
            }
        }

        // The same values object is reused for the update, so the insert columns must go first or
        // they would be written again.
        values.clear()

        if (Build.VERSION.SDK_INT >= 29)
            values.put("is_pending", 0)

        uri?.let {

            path = withContext(
                dependencies.dispatcher,
                ContentPathResolver(
                    dependencies.context,
                    it
                )
            )
            if (path != null) {
                val pathStatFile = File(path)

                values.put("_size", pathStatFile.length())
            }

        }

        // On older versions with no resolvable path, values stays empty and no update runs.
        if (values.size() > 0 && uri != null)
            resolver.update(uri, values, null, null)

        return uri
    }
}
