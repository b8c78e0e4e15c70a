/*
 * Runs block as one scroll on state: it wraps block in a ScrollBlock and runs a MutateJob inside a
 * new coroutineScope, using the given priority, the state's mutex and its scroll scope.
 */
package app.scroll

import foundation.MutateJob
import foundation.ScrollPriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ScrollJob(
    val state: ScrollStateHolder,
    val priority: ScrollPriority,
    val block: suspend (Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = this.state
        val mutex = state.mutex
        val scrollBlock = ScrollBlock(state, block, null)
        coroutineScope(MutateJob(priority, mutex, scrollBlock, state.scrollScope, null))
    }
}
