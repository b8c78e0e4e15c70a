/*
 * Continuation for a suspended emit on a MappingCollector. When resumed, it stores the result,
 * sets a flag in state, and calls emit again with a null value and itself.
 */
package app.ui2;

import app.coroutine.wrapper.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LanguageFlowContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final MappingCollector flow;

    public LanguageFlowContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.flow = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state before re-entering emit, with the lower bits left unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit((Object) null, this);
    }
}
