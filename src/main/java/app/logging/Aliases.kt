package app.logging

import timber.log.Timber

typealias DebugLogHolder = Timber.Forest

typealias Logger = Timber.Forest

/** The Timber forest itself; callers reach the logger through it. */
val Timber.Forest.instance: Timber.Forest
    get() = this

/** Timber's debug log; the message was left out where it is called. */
fun Timber.Forest.debug() = d("")

/** Timber's debug log; the message was left out where it is called. */
fun Timber.Forest.log() = d("")

/** Timber, as the preview's result handler names it: its forest of trees. */
object AppLogger {
    val tree: Timber.Forest
        get() = Timber.Forest
}
