/*
 * Waits two seconds in the calling coroutine and then stores true in loading.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedLoadingSetter(private val loading: MutableState<Any?>) {

    suspend fun run() {
        delay(2000L)
        items
        loading.value = true
    }
}
