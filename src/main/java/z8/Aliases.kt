package z8

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

typealias D_2 = CoroutineScope
typealias i0_2 = Job
typealias j_2<T> = CancellableContinuation<T>
