package typography

import app.theme.AppTypography

/** The app's text styles, for readers outside composition. */
val AppTextStyles = AppTypography()
