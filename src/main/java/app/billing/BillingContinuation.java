/*
 * Keeps the resume state for a suspended BillingRepository.runSuspend call: the label counter and
 * the last result, which invokeSuspend records before calling runSuspend again with this same
 * object.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BillingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BillingRepository this$0;

    public BillingContinuation(BillingRepository billingRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = billingRepository;
    }

    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return BillingRepository.runSuspend(this.this$0, null, this);
    }
}
