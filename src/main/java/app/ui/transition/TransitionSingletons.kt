/*
 * Keeps one shared settings-icon block in raw (Composer, Int) form; the Int argument is ignored
 * and invokeComposable runs the Icon.
 */
package app.ui.transition

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.compose.invokeComposable

object TransitionSingletons {
    /** A settings icon. */
    val iconContent: (Composer, Int) -> Unit = { composer, _ -> invokeComposable(composer) { Icon(Icons.Filled.Settings, "Settings") } }
}
