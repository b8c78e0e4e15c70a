package app.ui

import androidx.media3.common.Player

/** Kind 0 calls [callback] with [item]; kind 3 takes the listener [item] off the player [callback]. */
class UiCallbackAction(private val callback: Any?, private val kind: Int, private val item: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            3 -> (callback as Player?)?.removeListener(item as Player.Listener)
            else -> (callback as ((Any?) -> Unit)?)?.invoke(item)
        }
    }
}
