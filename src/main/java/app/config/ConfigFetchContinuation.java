/*
 * Saves the suspended state of RemoteConfigManager.fetchConfig. On resume, invokeSuspend stores
 * the result, sets the sign bit of label as Kotlin's resumed-frame marker, and re-enters
 * fetchConfig with this same object.
 */
package app.config;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigFetchContinuation extends ContinuationImpl {
    public RemoteConfigManager L$0;
    public int label;
    public final RemoteConfigManager owner;
    public Object result;

    public ConfigFetchContinuation(RemoteConfigManager owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchConfig(this);
    }
}
