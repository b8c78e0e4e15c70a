/*
 * Bridges Firebase Remote Config update callbacks into a coroutine producer channel. Each update
 * is offered without suspending, an error closes the channel with that exception, and the listener
 * stays registered until the producer scope closes.
 */
package app.remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import config.updates.ListenerRemover
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class RemoteConfigUpdatesCollector(
    private val config: FirebaseRemoteConfig,
) {
    suspend fun collect(scope: ProducerScope<ConfigUpdate>) {
        val registration = config.addOnConfigUpdateListener(
            object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    // trySend never blocks the callback; if the channel is full or already closed
                    // the update is dropped and the failed result is ignored.
                    scope.trySend(configUpdate)
                }

                override fun onError(error: FirebaseRemoteConfigException) {
                    scope.close(error)
                }
            },
        )
        // Suspends until the scope is closed, then runs the remover for the registration.
        scope.awaitClose(
            ListenerRemover(registration, 1),
        )
    }
}
