package theme

typealias ThemeColors = app.theme.AppTypography
typealias ThemeSpacing = app.theme.AppColors
typealias ThemeTypography = app.theme.AppColors

val AppFontFamily get() = app.theme.AppFontFamily
val LocalAppColors get() = app.theme.LocalAppColors
val LocalAppTypography get() = app.theme.LocalAppTypography

/** The text-style composition local, under the names its readers use. */
object ThemeLocals {
    val colors get() = app.theme.LocalAppTypography
    val LocalTypography get() = app.theme.LocalAppTypography
    val LocalTextStyles get() = app.theme.LocalAppTypography
}
