package screens

import androidx.compose.runtime.Composer
import app.compose.invokeComposable
import core.SelectionIndicator

/** A toggle's mark, on when [enabled], in compiled form. */
fun ToggleContent(enabled: Boolean, composer: Composer, changed: Int) {
    invokeComposable(composer) { SelectionIndicator(enabled) }
}
