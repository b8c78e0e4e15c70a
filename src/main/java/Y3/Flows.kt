package Y3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A cold flow running [block] for each collector (kotlinx.coroutines' flow builder). */
fun <T> h_2(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block)
