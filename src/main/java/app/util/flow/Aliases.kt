package app.util.flow

typealias q_2 = androidx.compose.ui.Modifier
typealias Modifier2 = androidx.compose.ui.Modifier
