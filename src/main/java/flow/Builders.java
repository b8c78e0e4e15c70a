package flow;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The app's shared static helpers; here kotlinx.coroutines' stateIn (the same as FlowHolder's).
 */
public final class Builders {
    private Builders() {
    }

    public static <T> StateFlow<T> stateIn(Flow<T> flow, CoroutineScope scope, SharingStarted started, T initialValue) {
        return FlowHolder.stateIn(flow, scope, started, initialValue);
    }
}
