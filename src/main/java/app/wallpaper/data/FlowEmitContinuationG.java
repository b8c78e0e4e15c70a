/*
 * Resumption object for MappingCollector.emit. invokeSuspend stores the incoming value and calls
 * emit with null and this continuation.
 */
package app.wallpaper.data;

import app.coroutine.wrapper.MappingCollector;

public final class FlowEmitContinuationG extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * emit's step label. Setting the top bit turns 1 into 0x80000001 and keeps every lower bit.
     */
    public int label;
    public Object result;

    public final MappingCollector collector;

    public FlowEmitContinuationG(MappingCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the label so emit resumes from its saved state.
        this.label |= 0x80000000;
        return collector.emit(null, this);
    }
}
