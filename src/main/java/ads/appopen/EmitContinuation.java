/*
 * Holds the suspended state of a MappingCollector emit call, so that the call can be re-entered
 * when the coroutine resumes.
 */
package ads.appopen;

import app.coroutine.wrapper.MappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public final MappingCollector flow;
    public Object result;

    public EmitContinuation(MappingCollector mappingCollector, Continuation frame) {
        super(frame);
        this.flow = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so emit continues from its
        // saved state rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
