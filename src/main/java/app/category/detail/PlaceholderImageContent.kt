/*
 * Draws a fixed drawable icon tinted with the current theme's icon tint. It has no content
 * description, so accessibility services treat it as decorative.
 */
package app.category.detail

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.theme.LocalAppColors

object PlaceholderImageContent {
    @Composable
    operator fun invoke() {
        Icon(
            // Drawable resource id.
            painter = painterResource(2131230976),
            contentDescription = null,
            tint = LocalAppColors.current.iconTint,
        )
    }
}
