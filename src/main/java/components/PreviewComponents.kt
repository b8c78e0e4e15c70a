package components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.UiHelpers
import app.theme.LocalAppColors

/** The banner under the preview's pages. */
@Composable
fun BottomBanner(modifier: Modifier = Modifier) {
    UiHelpers.BannerAd(modifier, id = "ca-app-pub-0000000000000000/0000000000")
}

/** A message with an OK button, closed by either. */
@Composable
fun MessageDialog(message: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK", color = LocalAppColors.current.accent) } },
        text = { Text(message) },
    )
}
