package app.ui.interop

import kotlinx.coroutines.CoroutineScope

// Passes the amount through the holder's dispatcher as its second argument, or as its first when swapped
class PulseCoroutine(val swapped: Boolean, val holder: AndroidViewHolder, val amount: Long) : suspend (CoroutineScope) -> Unit {
    /**
     * Zero fills the other argument, so the amount goes in exactly one position.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (!swapped) {
            holder.dispatcher.a(0L, amount)
        } else {
            holder.dispatcher.a(amount, 0L)
        }
    }
}
