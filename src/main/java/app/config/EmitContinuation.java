/*
 * Saves the suspended state of MappingCollector.emit. On resume, invokeSuspend keeps the result,
 * sets the sign bit of label as Kotlin's resumed-frame marker, and re-enters emit with a null
 * value and this object.
 */
package app.config;

import app.coroutine.wrapper.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector collector;

    public EmitContinuation(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
