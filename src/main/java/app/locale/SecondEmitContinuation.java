/*
 * The resume frame for KeyedCollector.emit, matching FirstEmitContinuation. It saves the result,
 * marks label's top bit, and calls emit with null and itself.
 */
package app.locale;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondEmitContinuation extends ContinuationImpl {
    public final KeyedCollector owner;
    public Object result;
    public int label;

    public SecondEmitContinuation(KeyedCollector KeyedFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = KeyedFlowCollector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
