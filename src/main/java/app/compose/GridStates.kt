/*
 * Provides two small building blocks: a centered message with a retry button for an empty state,
 * and a radio-button row with a title and subtitle. Both take their colors and text styles from
 * LocalAppColors and LocalAppTypography rather than the Material theme.
 */
package app.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import com.solvevio.live.wallpaper4k.R

/** Nothing to show: a message; tapping it runs [onSelect], its button [onRetry]. */
@Composable
fun EmptyStateView(modifier: Modifier, onSelect: () -> Unit, onRetry: () -> Unit) {
    // The whole column is clickable and runs onSelect. The Retry button takes its own taps and
    // runs only onRetry.
    Column(modifier.clickable(onClick = onSelect), Arrangement.Center, Alignment.CenterHorizontally) {
        Text(stringResource(R.string.load_state_title), color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.titleMedium)
        // The button label is a fixed literal rather than a resource, so it stays the same in
        // every language.
        TextButton(onClick = onRetry) { Text("Retry", color = LocalAppColors.current.accent) }
    }
}

/** A choice with its explanation: a radio button, a title and a subtitle; a tap runs [onClick]. */
@Composable
fun PermissionExplanation(selected: Boolean, enabled: Boolean, title: String, subtitle: String, onClick: () -> Unit, modifier: Modifier) {
    // Clickable comes before padding, so the padding area is tappable too. When enabled is false,
    // both the row and the radio button ignore taps.
    Row(modifier.clickable(enabled = enabled, onClick = onClick).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // The radio button shares onClick with the row, so a tap on either one gives the same
        // result.
        RadioButton(selected = selected, onClick = onClick, enabled = enabled)
        Column {
            Text(title, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.bodyLarge)
            Text(subtitle, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.bodySmall)
        }
    }
}
