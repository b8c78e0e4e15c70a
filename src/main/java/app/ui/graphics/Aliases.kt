package app.ui.graphics

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

typealias AndroidCanvasWrapper = Canvas
typealias CanvasState = Canvas

/** The platform canvas a Compose canvas draws on (nativeCanvas). */
val AndroidCanvasWrapper.canvas: android.graphics.Canvas
    get() = nativeCanvas
