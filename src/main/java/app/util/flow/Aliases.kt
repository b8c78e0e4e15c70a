package app.util.flow

typealias Modifier2 = androidx.compose.ui.Modifier
