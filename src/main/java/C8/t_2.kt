package C8

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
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

    /** flowOn */
    @JvmStatic
    fun <T> w(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)
}
