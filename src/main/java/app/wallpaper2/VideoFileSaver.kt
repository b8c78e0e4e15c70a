/*
 * Copies an MP4 input stream into the shared video collection and returns the new item's Uri, or
 * null when the insert gives none. On API 29 and later the row gets a relative path under the
 * holder's alternate folder and is marked pending. Older versions instead store a path from
 * ExternalFileCreator directly. The bytes are then copied, and a second update clears the pending
 * flag and records the file size found from the Uri.
 */
package app.wallpaper2

import android.net.Uri
import android.os.Build
import androidx.core.content.contentValuesOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream

class VideoFileSaver (
    private val dependencies: AltFolderHolder,
    private val displayName: String,
    private val relativePath: String,
    private val stream: InputStream,
) {

    suspend fun save(): Uri? {
        val resolver = dependencies.context.contentResolver
        val values = contentValuesOf(
            Pair ("_display_name", displayName),
            Pair ("mime_type", "video/mp4")
        )

        var path: String?

        if (Build.VERSION.SDK_INT >= 29) {
            values.put(
                "relative_path",
                AltFolderHolder.altFolderName.value +
                        File.separator + relativePath
            )
            values.put("is_pending", 1)
        } else {
            // The path lookup here runs on Dispatchers.IO, while the size lookup below uses the
            // holder's dispatcher.
            path = withContext(
                Dispatchers.IO,
                ExternalFileCreator(
                    relativePath,
                    displayName,
                    "mp4"
                )
            ).path
            values.put("_data", path)
        }

        val uri = resolver.insert(MediaUris.videoUri, values)

        // The input stream is closed here in every case, even when the insert gave no Uri, so
        // callers cannot reuse it.
        stream.use { inStream ->
            uri?.let {

                resolver.openOutputStream(it)?.use { out ->

                    inStream.copyTo(out)
                }
            }
        }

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

        // A failing final update is ignored
        if (values.size() > 0 && uri != null)
            runCatching {
                resolver.update(
                    uri,
                    values,
                    null,
                    null
                )
            }

        return uri
    }
}
