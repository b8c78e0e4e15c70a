/*
 * Holds the suspended state of HttpRequest.resolve: the values it saves across a suspension (req,
 * cache, entry), the resume result and the step label. When resumed, it stores the result and
 * re-enters resolve with itself.
 */
package app.compose2;

import coroutines.context.Continuation2;

import i8.ContinuationImpl;

public final class CacheContinuation extends ContinuationImpl {

    public Object req;

    public Object cache;

    public Object entry;

    public Object result;

    public int label;

    public final HttpRequest owner;

    public CacheContinuation(HttpRequest owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= (int) Integer.MIN_VALUE;
        return HttpRequest.resolve(owner, null, null, null, this);
    }

}
