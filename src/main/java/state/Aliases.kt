package state

typealias LanguageState = app.ui2.LanguageUiState
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
