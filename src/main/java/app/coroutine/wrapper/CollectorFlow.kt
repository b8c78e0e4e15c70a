package app.coroutine.wrapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectorFlow(
    private val upstream: Flow<Any?>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kinds 0 to 13 go through MappingCollector. Kind 13 only drops null values there. Other
        // kinds pass values through unchanged.
        when (kind) {
            in 0..13 -> upstream.collect(MappingCollector(collector, kind))
            else -> upstream.collect(collector)
        }
    }
}
