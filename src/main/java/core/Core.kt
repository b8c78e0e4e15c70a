/*
 * Two small composables for screens: one sets the system bar style once the app's colours are
 * known, the other draws a selection mark.
 */
package core

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.size
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compose2.AppUtils
import app.theme.LocalAppColors

/** Draws the screen under dark system bars of the app's background. */
@Composable
fun SystemBarsEffect() {
    val context = LocalContext.current
    // Converted to an int so it can key the effect and feed SystemBarStyle.
    val background = LocalAppColors.current.background.toArgb()
    // Keyed on the colour, so the bars are styled again only when the background changes; if no
    // ComponentActivity is found, nothing happens.
    LaunchedEffect(background) {
        (AppUtils.findActivity(context) as? ComponentActivity)?.enableEdgeToEdge(
            SystemBarStyle.dark(background),
            SystemBarStyle.dark(background),
        )
    }
}

/** The selection mark of a list row. */
@Composable
fun SelectionIndicator(selected: Boolean) {
    // With a null onClick the button takes no input, so the row that holds it handles the tap.
    RadioButton(
        selected = selected,
        onClick = null,
        modifier = Modifier.size(24.dp),
        colors = RadioButtonDefaults.colors(selectedColor = LocalAppColors.current.accent),
    )
}
