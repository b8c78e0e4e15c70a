package app.search.ui

val LocalContentInsets get() = app.insets.LocalContentInsets
