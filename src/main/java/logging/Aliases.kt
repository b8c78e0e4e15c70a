package logging

import timber.log.Timber

/** Timber's logs under the names their callers use; most calls had their message left out. */
object DebugLog {
    fun log() = Timber.d("")

    fun log(message: String?) = Timber.d(message)

    fun debug() = Timber.d("")

    fun info() = Timber.i("")

    fun warn() = Timber.w("")
}

object DebugLogHolder {
    val log = DebugLog
}
