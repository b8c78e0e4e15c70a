package style

import androidx.compose.ui.layout.ContentScale

object BackgroundStyle {
    /** Full-screen pictures fill the screen and are cropped. */
    @JvmField
    val contentScale: ContentScale = ContentScale.Crop
}
