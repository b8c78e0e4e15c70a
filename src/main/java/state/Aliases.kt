package state

typealias LanguageState = app.ui2.LanguageUiState
