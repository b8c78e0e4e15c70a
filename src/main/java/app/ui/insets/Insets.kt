package app.ui.insets

/** The insets the scaffold leaves for its bars; AppTheme provides them. */
val LocalScaffoldInsets get() = app.insets.LocalWindowInsets
