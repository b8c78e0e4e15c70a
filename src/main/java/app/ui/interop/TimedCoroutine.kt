/*
 * A suspending task that passes amount to the holder dispatcher's b when invoked.
 */
package app.ui.interop

import kotlinx.coroutines.CoroutineScope

class TimedCoroutine(val holder: AndroidViewHolder, val amount: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.dispatcher.b(amount)
    }
}
