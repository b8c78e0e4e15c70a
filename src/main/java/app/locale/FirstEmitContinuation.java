/*
 * Keeps the resumed result and label for KeyedCollector.emit. When resumed, it sets label's top
 * bit and calls emit again with null and this frame.
 */
package app.locale;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstEmitContinuation extends ContinuationImpl {
    public final KeyedCollector owner;
    public Object result;
    public int label;

    public FirstEmitContinuation(KeyedCollector KeyedFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = KeyedFlowCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
