package app.insets

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.staticCompositionLocalOf

/** The system-bar insets that screens pad their content by; AppTheme provides them. */
val LocalWindowInsets = staticCompositionLocalOf { WindowInsets(0, 0, 0, 0) }

val LocalContentInsets get() = LocalWindowInsets
