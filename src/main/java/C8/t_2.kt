package C8

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** The app's shared static helpers; here kotlinx.coroutines' flow operators. */
object t_2 {
    /** launchIn */
    @JvmStatic
    fun <T> B(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    /** onEach */
    @JvmStatic
    fun <T> C(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)

    /** distinctUntilChanged */
    @JvmStatic
    fun <T> q(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** MutableStateFlow(value) */
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); the bits of [defaults] leave them at their defaults. */
    @JvmStatic
    fun <T> b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, defaults: Int): MutableSharedFlow<T> =
        MutableSharedFlow(
            if (defaults and 1 == 0) replay else 0,
            if (defaults and 2 == 0) extraBufferCapacity else 0,
            if (defaults and 4 == 0 && onBufferOverflow != null) onBufferOverflow else BufferOverflow.SUSPEND,
        )

    /** flowOn */
    @JvmStatic
    fun <T> w(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)
}
