package app.ui.theme

val LocalAppColors get() = app.theme.LocalAppColors
