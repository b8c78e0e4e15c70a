package logging

import timber.log.Timber

/** Timber's logs under the names their callers use; most calls had their message left out. */
object DebugLog {
    fun log() = Timber.d("")

    fun log(message: String?) = Timber.d(message)

    fun debug() = Timber.d("")

    fun info() = Timber.i("")

    fun warn() = Timber.w("")

    /** The Java side's calls, their message left out. */
    @JvmStatic
    fun print(vararg args: Any?) = Timber.d("", *args)

    @JvmStatic
    fun log(vararg args: Any?) = Timber.d("", *args)
}

object DebugLogHolder {
    val log = DebugLog

    @JvmField
    val logger = DebugLog
}
