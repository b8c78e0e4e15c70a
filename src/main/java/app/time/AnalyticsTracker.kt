package app.time

import com.google.firebase.analytics.FirebaseAnalytics

/** Firebase Analytics events of the app; the instance is set once the app has started it. */
class AnalyticsTracker(private val analytics: FirebaseAnalytics) {
    /** logEvent, under the names the premium screen uses. */
    fun log(name: String) = logEvent(name)

    fun trackEvent(name: String) = logEvent(name)

    fun logEvent(name: String) {
        analytics.logEvent(name, null)
    }

    /** logEvent, under the name some callers use. */
    fun track(name: String) = logEvent(name)

    companion object {
        @JvmField
        var instance: AnalyticsTracker? = null
    }
}
