package app.notify

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.IOException
import java.net.URL

/**
 * Downloads and decodes the image at [url]; null when it can't be fetched or decoded (a message
 * without an image passes "null").
 */
fun BitmapLoader(url: String): Bitmap? =
    try {
        URL(url).openStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: IOException) {
        null
    }
