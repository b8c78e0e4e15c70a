package ads.loading

import kotlinx.coroutines.flow.StateFlow

/** Whether a full-screen ad is being loaded for showing or is on screen. */
interface AdLoadingState {
    val isLoadingFlow: StateFlow<Boolean>
}
