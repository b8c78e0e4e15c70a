/*
 * Holds the suspended state of HttpRequest.fetch: the request and source it saves across a
 * suspension, the resume result and the step label. When resumed, it stores the result and calls
 * fetch again with itself.
 */
package app.compose2;

import b9.Source;

import coroutines.context.Continuation2;

import i8.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public HttpRequest request;

    public Source source;

    public Object result;

    public int label;

    public final HttpRequest self;

    public FetchContinuation(HttpRequest self, Continuation2 completion) {
        super(completion);
        this.self = self;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= (int) Integer.MIN_VALUE;
        return HttpRequest.fetch(self, null, this);
    }

}
