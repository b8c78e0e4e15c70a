/*
 * Forwards Firebase Remote Config update callbacks to a LocaleCallback for as long as that
 * collector stays open.
 */
package config.updates

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.`RemoteConfigKt$configUpdates$1$registration$1`
import scope.LocaleCallback
import support.CertChainCleaner

@Suppress("ACCIDENTAL_OVERRIDE")
class ConfigUpdatesCollector constructor(
    private val config: FirebaseRemoteConfig
) {
    suspend fun collect(collector: LocaleCallback) {
        // The listener object passes updates from config into collector, and the returned
        // registration is kept so it can be removed later.
        val listener = config.addOnConfigUpdateListener(
            `RemoteConfigKt$configUpdates$1$registration$1`(config, collector)
        )
        // Suspends until the collector closes, then unregisters the listener
        CertChainCleaner.suspendUntilClosed(
            collector,
            ListenerRemover(listener, 0)
        )
    }

}
