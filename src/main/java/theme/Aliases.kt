package theme

val AppFontFamily get() = app.theme.AppFontFamily
val LocalAppColors get() = app.theme.LocalAppColors
val LocalAppTypography get() = app.theme.LocalAppTypography

/** The text-style composition local, under the names its readers use. */
object ThemeLocals {
    val LocalTypography get() = app.theme.LocalAppTypography
    val LocalTextStyles get() = app.theme.LocalAppTypography
}
