/*
 * Unregisters a Remote Config update listener when invoked. ConfigUpdatesCollector passes it as
 * the close action for its collector.
 */
package config.updates

import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration

@Suppress("KotlinConstantConditions", "LocalVariableName")
class ListenerRemover(
    private val listener: ConfigUpdateListenerRegistration,
    private val case: Int

) : () -> Unit {
    override fun invoke() {
        // Every path through the case checks calls remove, so the case value never changes the
        // outcome.
        when (case) {
            0 -> {
                when (case) {
                    0 -> listener.remove()

                    else -> listener.remove()
                }
            }

            else -> {
                when (case) {
                    0 -> listener.remove()

                    else -> listener.remove()
                }
            }
        }
    }

}
