package app.wallpaper

import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import java.io.ByteArrayInputStream

class UriStreamReader(
    private val source: DataSource,
    private val uri: Uri
) {

    // Yields the content in chunks of up to 1024 bytes; the source is closed once reading ends or fails.
    fun execute(): Sequence<ByteArrayInputStream> {
        // Nothing is opened until the sequence is first iterated, and every new iteration opens
        // the source again.
        return sequence {
            try {
                source.open(DataSpec(uri))
                val buffer = ByteArray(1024)
                var read = 0
                while (read != -1) {
                    read = source.read(buffer, 0, buffer.size)
                    if (read != -1) {
                        // Every chunk wraps this one shared buffer, so consume each chunk before
                        // requesting the next; the next read overwrites it.
                        yield(ByteArrayInputStream(buffer, 0, read))
                    }
                }
            } finally {
                source.close()
            }
        }
    }
}
