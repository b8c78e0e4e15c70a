package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/** A one-line chip; the active one is filled with the primary colour. */
@Composable
fun OneLineSuggestion(suggestion: String, isActive: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The colours are read once and shared by the text and background choices.
    val colors = LocalAppColors.current
    // Clipping before the background and the click makes the fill and ripple follow the rounded
    // shape. The padding comes after clickable, so the whole padded chip takes taps. maxLines
    // keeps a long suggestion to one line.
    Text(
        text = suggestion,
        maxLines = 1,
        color = if (isActive) colors.textPrimary else colors.textSecondary,
        style = LocalAppTypography.current.tabTitle,
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(if (isActive) colors.primary else colors.itemBackground)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    )
}
