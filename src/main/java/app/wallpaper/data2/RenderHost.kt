package app.wallpaper.data2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

/** Hosts the activity's overlays (dialogs) above its screens. */
@Composable
fun renderHost(content: @Composable () -> Unit) {
    Box {
        content()
    }
}
