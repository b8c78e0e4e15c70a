package ads

import androidx.compose.runtime.MutableState


/**
 * Runs the owner's suspend step, if there is an owner, then sets the ready flag.
 */
class AdReadyFlagUpdater(
    private val owner: AdEventSource?,
    private val readyFlag: MutableState<Boolean>
) {
    suspend fun run() {
        // Without an owner it returns early and the flag keeps its current value.
        val controller = owner ?: return
        controller.initConsent()
        // Set only after initConsent returns; if it throws, the flag stays unset.
        readyFlag.value = true
    }
}
