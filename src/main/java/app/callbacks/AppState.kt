package app.callbacks

import kotlinx.coroutines.flow.MutableStateFlow

/** App-wide screen state: whether the rate survey is up. */
object AppState {
    @JvmField
    val surveyVisible = MutableStateFlow(false)
}

/** How the loading overlay's dialog may be dismissed. */
