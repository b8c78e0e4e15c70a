package ads.loading

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The app's single holder of [AdLoadingState]; the screens show a loading overlay while it is true. */
class AdLoadingStateImpl(private val dispatcher: CoroutineDispatcher) : AdLoadingState {
    private val showing = MutableStateFlow(false)

    override val isLoadingFlow: StateFlow<Boolean> = showing

    fun setShowing(value: Boolean) {
        showing.value = value
    }
}
