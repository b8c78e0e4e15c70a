package continuations

import kotlin.coroutines.Continuation
import slots.AdSlot

/** Resumes [continuation] with [value]. */
fun <T> resumeContinuation(value: T, continuation: Continuation<T>) = AdSlot.resumeWith(value, continuation)
