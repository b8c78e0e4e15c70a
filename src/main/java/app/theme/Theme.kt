/*
 * Defines the app's colours and text styles as immutable data classes and provides them through
 * static composition locals. AppTheme creates default instances and maps the palette onto a
 * Material dark colour scheme. It then provides the palette, the typography and the system-bar
 * insets to its content. Readers outside AppTheme get equal default values from the locals'
 * factories.
 */
package app.theme

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.insets.LocalWindowInsets

/** The app's one font family; no font of its own ships, so it is the platform's. */
val AppFontFamily: FontFamily = FontFamily.Default

/** The app's palette: a dark screen, light text, a violet primary and a yellow accent (res/values/colors.xml). */
@Immutable
data class AppColors(
    val background: Color = Color(0xFF131218),
    val onBackground: Color = Color(0xFFF9F9F9),
    val primary: Color = Color(0xFF942EF5),
    val accent: Color = Color(0xFFF8EB4A),
    val textPrimary: Color = Color(0xFFF9F9F9),
    val textSecondary: Color = Color(0xFFB3B3C4),
    val textColor: Color = Color(0xFFF9F9F9),
    val secondaryText: Color = Color(0xFFB3B3C4),
    val iconTint: Color = Color(0xFFF9F9F9),
    val itemBackground: Color = Color(0xFF24232B),
    val cardBackground: Color = Color(0xFF24232B),
    val bannerBackground: Color = Color(0xFF3A2A5C),
    val loaderBackground: Color = Color(0x99131218),
    val topBarBackground: Color = Color(0xFF131218),
    val topBarContainer: Color = Color(0xFF131218),
    val selectedTabText: Color = Color(0xFFF8EB4A),
    val unselectedTabText: Color = Color(0xFFB3B3C4),
    val buttonContainer: Color = Color(0xFF24232B),
    val contentColor: Color = Color(0xFFF9F9F9),
    val liveIconTint: Color = Color(0xFFF8EB4A),
    val idleIconTint: Color = Color(0xFFF9F9F9),
) {
    /**
     * Several names lead to the same local, so reading any of them gives the value that AppTheme
     * provides.
     */
    companion object {
        // The palette's composition local, under the names its readers use.
        val LocalColors get() = LocalAppColors
        val LocalPalette get() = LocalAppColors
        /**
         * A field rather than a getter, so Java code reads it as a static field; it holds the same
         * object as LocalAppColors.
         */
        @JvmField
        val local = LocalAppColors
    }
}

/** The app's text styles, on the platform font. */
@Immutable
data class AppTypography(
    val titleLarge: TextStyle = TextStyle(fontFamily = AppFontFamily, fontWeight = FontWeight.Bold, fontSize = 24.sp, lineHeight = 30.sp),
    val title: TextStyle = TextStyle(fontFamily = AppFontFamily, fontWeight = FontWeight.Bold, fontSize = 22.sp, lineHeight = 28.sp),
    val titleMedium: TextStyle = TextStyle(fontFamily = AppFontFamily, fontWeight = FontWeight.SemiBold, fontSize = 18.sp, lineHeight = 24.sp),
    val subtitle: TextStyle = TextStyle(fontFamily = AppFontFamily, fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 22.sp),
    val tabTitle: TextStyle = TextStyle(fontFamily = AppFontFamily, fontWeight = FontWeight.SemiBold, fontSize = 15.sp),
    val buttonLabel: TextStyle = TextStyle(fontFamily = AppFontFamily, fontWeight = FontWeight.SemiBold, fontSize = 16.sp),
    val body: TextStyle = TextStyle(fontFamily = AppFontFamily, fontSize = 14.sp, lineHeight = 20.sp),
    val bodyText: TextStyle = TextStyle(fontFamily = AppFontFamily, fontSize = 14.sp, lineHeight = 20.sp),
    val bodyLarge: TextStyle = TextStyle(fontFamily = AppFontFamily, fontSize = 16.sp, lineHeight = 22.sp),
    val bodyMedium: TextStyle = TextStyle(fontFamily = AppFontFamily, fontSize = 14.sp, lineHeight = 20.sp),
    val bodySmall: TextStyle = TextStyle(fontFamily = AppFontFamily, fontSize = 12.sp, lineHeight = 16.sp),
    val textStyle: TextStyle = TextStyle(fontFamily = AppFontFamily, fontWeight = FontWeight.SemiBold, fontSize = 16.sp),
)

/**
 * Outside any provider, readers get this factory's AppColors(). A static local makes a change of
 * the provided value recompose everything below the provider, not only its readers.
 */
val LocalAppColors = staticCompositionLocalOf { AppColors() }

/**
 * The same pattern as LocalAppColors, applied to the text styles.
 */
val LocalAppTypography = staticCompositionLocalOf { AppTypography() }

/** Provides the app's palette, text styles and screen insets, over a matching dark Material theme. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // One palette object feeds both the Material scheme and LocalAppColors, so the two can't
    // disagree.
    val colors = AppColors()
    // surface reuses the background colours, so Material surfaces match the app's screen colour.
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = colors.primary,
            secondary = colors.accent,
            background = colors.background,
            onBackground = colors.onBackground,
            surface = colors.background,
            onSurface = colors.onBackground,
        ),
    ) {
        // Provided inside MaterialTheme, so the content sees both Material's values and the app's
        // own locals.
        CompositionLocalProvider(
            LocalAppColors provides colors,
            LocalAppTypography provides AppTypography(),
            LocalWindowInsets provides WindowInsets.systemBars,
            content = content,
        )
    }
}
