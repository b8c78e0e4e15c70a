package app.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Holds Firebase Remote Config, given the app's defaults, and the last RemoteConfig read from it.
 * The splash screen starts the fetch; its completion publishes the fetched RemoteConfig into
 * [configState].
 */
class RemoteConfigManager {
    @JvmField
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(DEFAULTS) }

    /** Starts with the defaults, marked as not fetched. */
    @JvmField
    val configState = MutableStateFlow(
        RemoteConfig(
            false, false, "0", "1", false, false, false, false, 7, 3, 5, 1,
            null, null, null, null, null, null, null, null, false,
        )
    )

    /** Waits until a fetched config is published and returns it. */
    suspend fun fetchConfig(): RemoteConfig = configState.first { it.isFetched }

    companion object {
        /** The languageAdType values for which a native ad is preloaded: 0 small, 1 large. */
        @JvmField
        val supportedAdTypes: List<String> = listOf("0", "1")

        /** The in-app defaults, as the fetch completion reads them when the server sends none. */
        private val DEFAULTS: Map<String, Any> = mapOf(
            // A start after onboarding was passed goes straight home (the splash reads it as "1").
            "skipSecondOnboarding" to "1",
            "languageAdType" to "0",
            "onboardingAdType" to "1",
            "CountBackInter" to 7L,
            "CountInterSearch" to 3L,
            "countSetSave" to 1L,
            "CountShowIAP" to 5L,
            // The rate survey may be shown (SurveyContent shows it only for "1").
            "showRateInApp" to "1",
        )
    }
}
