package com.solvevio.live.wallpaper4k.phone

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Part of the phone: Robolectric's native graphics look their Java stream and buffer classes up once, on the
 * first thread that needs them, and a background thread (the image loader's decoder) fails to find them and
 * aborts the process. An image encoded, decoded and copied out on the main thread first does that lookup there.
 */
fun loadNativeGraphics() {
    val png = ByteArrayOutputStream().also { Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size()).copyPixelsToBuffer(ByteBuffer.allocate(4))
}
