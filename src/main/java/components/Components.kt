package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.compose.UiHelpers
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/** Stands where a view that needs the device (an ad) would be, in layout previews. */
@Composable
fun PreviewPlaceholder(text: String) {
    Box(Modifier.fillMaxWidth().background(LocalAppColors.current.itemBackground).padding(8.dp), Alignment.Center) {
        Text(text, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.bodySmall)
    }
}

/** The slot under the bottom bar that holds the banner. */
@Composable
fun AdBanner(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth(), Alignment.Center) {
        content()
    }
}

/**
 * The home navigation host: a wallpaper opens its preview from the home menu, and a category its
 * detail, through the root navigation.
 */
@Composable
fun AppNavHost(navController: NavHostController, modifier: Modifier, onItemClick: (Any?) -> Unit, onAction: (Any?) -> Unit) {
    UiHelpers.HomeNavHost(
        navController = navController,
        modifier = modifier,
        navigateToPreview = onItemClick,
        navigateToCategoryDetail = onAction,
    )
}

/** A message over a list that failed to load, with a retry button while [active]. */
@Composable
fun MessageBanner(active: Boolean, loading: Boolean, title: String, message: String, onRetry: () -> Unit, modifier: Modifier) {
    Column(
        modifier.padding(16.dp).background(LocalAppColors.current.itemBackground, RoundedCornerShape(12.dp)).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, color = LocalAppColors.current.textPrimary, style = LocalAppTypography.current.titleMedium)
        Text(message, color = LocalAppColors.current.textSecondary, style = LocalAppTypography.current.bodyMedium)
        if (active) {
            TextButton(onClick = onRetry, enabled = !loading) { Text("Retry", color = LocalAppColors.current.accent) }
        }
    }
}
