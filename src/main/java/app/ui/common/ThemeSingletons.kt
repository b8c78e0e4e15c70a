/*
 * Holds a search icon as a prebuilt composable lambda, in the (Composer, Int) form that
 * ColoredIconButton's content takes.
 */
package app.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.compose.invokeComposable

object ThemeSingletons {
    /** A search icon. */
    val iconContent: (Composer, Int) -> Unit = { composer, _ -> invokeComposable(composer) { Icon(Icons.Filled.Search, "Search") } }
}
