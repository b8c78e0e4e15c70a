/*
 * Wraps kotlinx.coroutines' stateIn as a static call that Java code can reach; Builders forwards
 * here.
 */
package flow;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The app's shared static helpers; here kotlinx.coroutines' stateIn.
 */
public final class FlowHolder {
    private FlowHolder() {
    }

    public static <T> StateFlow<T> stateIn(Flow<T> flow, CoroutineScope scope, SharingStarted started, T initialValue) {
        // The StateFlow holds initialValue until the flow emits, and collects in scope as started
        // decides.
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }
}
