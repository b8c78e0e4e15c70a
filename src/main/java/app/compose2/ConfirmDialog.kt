package app.compose2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.theme.LocalAppColors
import com.solvevio.live.wallpaper4k.R

/** Asks a yes-or-no question ([title], or the rate question): yes runs [onYes], no or dismissing runs [onNo]. */
@Composable
fun ConfirmDialog(title: String?, onYes: () -> Unit, onNo: () -> Unit) {
    AlertDialog(
        onDismissRequest = onNo,
        title = { Text(title ?: stringResource(R.string.rate_survey_title)) },
        text = { Text(stringResource(R.string.rate_survey_message)) },
        confirmButton = { TextButton(onClick = onYes) { Text(stringResource(R.string.rate_survey_yes), color = LocalAppColors.current.accent) } },
        dismissButton = { TextButton(onClick = onNo) { Text(stringResource(R.string.rate_survey_no)) } },
        containerColor = LocalAppColors.current.itemBackground,
    )
}

/** The yes-or-no question with its default title, as the grid's screen content asks it. */
@Composable
fun ConfirmDialog(modifier: androidx.compose.ui.Modifier, onYes: () -> Unit, onNo: () -> Unit) = ConfirmDialog(null as String?, onYes, onNo)
