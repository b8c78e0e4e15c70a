package app.log

import timber.log.Timber

typealias DebugLog = Timber.Forest

/** Timber's debug log, under the name its callers use. */
fun Timber.Forest.logs(message: String) = d(message)

/** Timber's debug log with the message left out, as its callers call it. */
fun Timber.Forest.d() = d("")
