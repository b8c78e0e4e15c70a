/*
 * Collects a store's values: it first reads a start state in the holder scope's context and acts
 * on its kind, then follows the cached states that arrive later and sends each one's value to the
 * same collector.
 */
package app.coroutine.wrapper

import app.dispatch.CompletionAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class DataStoreCollector(
    private val holder: StateFlowHolder,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val startState: StoreState =
            withContext(holder.scope.coroutineContext, StateReader(holder, false, null))
        when (startState) {
            is StoreSuccess -> collector.emit(startState.value)
            is StoreEmpty -> error(BUG_MESSAGE)
            is StoreFailure -> throw startState.exception
            is StoreClosed -> return
        }

        // Follow the cached states that arrive after the start state and emit their values.
        val states = C8.y_2(holder.cache.store as C8.i0_2, CollectStartAction(holder, null))
        val activeStates = C8.H_2(states, StateFilter(2, null), 1)
        val newStates = C8.H_2(activeStates, StartStateFilter(startState, null), 0)
        // Kind 0 unwraps each state, so a later failure is rethrown and a closed or empty state
        // raises the bug error.
        val values = CollectorFlow(newStates, 0)
        val tracked = C8.w_2(values, CompletionAction(1, holder, null))
        C8.t_2.p(tracked, collector)
    }
}
