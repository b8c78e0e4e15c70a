package app.time

// The analytics tracker's members, under the names their callers use.

/** The tracker, once the application has started it. */
val AnalyticsTracker.Companion.tracker: AnalyticsTracker?
    get() = instance
