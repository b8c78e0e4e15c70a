package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Flow.first, under the name its callers use. */
object FlowAwaiter {
    suspend fun <T> awaitFirst(flow: Flow<T>): T = flow.first()
}
