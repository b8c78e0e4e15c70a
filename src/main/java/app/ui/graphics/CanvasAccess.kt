package app.ui.graphics

import androidx.compose.ui.graphics.nativeCanvas
import android.graphics.Canvas

/** Helpers for reaching the platform [Canvas]. */
object CanvasAccess {
    /**
     * One canvas, created once and shared by all callers here.
     */
    val sharedCanvas: Canvas = Canvas()

    /** Returns the platform canvas wrapped by this canvas. */
    fun androidx.compose.ui.graphics.Canvas.asAndroidCanvas(): Canvas = nativeCanvas
}
