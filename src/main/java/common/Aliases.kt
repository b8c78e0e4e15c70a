package common

val LocalScreenInsets get() = app.insets.LocalWindowInsets
