/*
 * Continuation that re-enters MappingCollector.emit. It keeps the resumed value in result and
 * passes itself as emit's continuation, with a null item.
 */
package app.wallpaper.data;

import app.coroutine.wrapper.MappingCollector;

public final class FlowEmitContinuationF extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * State number of emit. invokeSuspend sets bit 31, so 2 becomes 0x80000002 and the lower bits
     * survive.
     */
    public int label;
    public Object result;

    public final MappingCollector collector;

    public FlowEmitContinuationF(MappingCollector collector, kotlin.coroutines.Continuation completion) {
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
