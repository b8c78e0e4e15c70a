package unnamed

import b0.n0_2
import kotlinx.coroutines.delay

class DelayedLoadingSetter(private val loading: n0_2) {

    /**
     * Sets the flag after two seconds. If cancelled during the delay, the value stays unchanged.
     */
    suspend fun run() {
        delay(2000L)
        items
        loading.value = true
    }
}
