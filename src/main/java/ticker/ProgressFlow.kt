package ticker

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** A ticker's body: after [initialDelay] ms, emits Unit every [period] ms until cancelled. */
class ProgressFlow(
    private val initialDelay: Long,
    private val period: Long,
    completion: Any?,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        delay(initialDelay)
        while (true) {
            collector.emit(Unit)
            delay(period)
        }
    }
}
