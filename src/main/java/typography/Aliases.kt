package typography

import app.theme.AppTypography

/** The app's text styles, for readers outside composition. */
val AppTextStyles = AppTypography()

/** An app text style as a Compose TextStyle; the app's styles are TextStyles already. */
fun toTextStyle(style: androidx.compose.ui.text.TextStyle) = style
