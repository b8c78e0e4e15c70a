package ads.appopen;

import app.coroutine.wrapper.MappingCollector;

import continuation.SuspendLambdaBase;

import frames.CoroutineFrame;

public final class EmitContinuation extends SuspendLambdaBase {
    public int label;
    public final MappingCollector flow;
    public Object result;

    public EmitContinuation(MappingCollector mappingCollector, CoroutineFrame frame) {
        super(frame);
        this.flow = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering emit with this same frame and the stored
        // result.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
