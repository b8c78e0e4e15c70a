/*
 * A suspend lambda that takes a CoroutineScope and returns, without suspending, a KeyedFlow over
 * the repository's DataStore data for one key. Read errors go through
 * PreferenceFlows.emptyOnReadError, and collector variant 1 is used. Nothing is collected here, so
 * the work happens only when the returned flow is collected.
 */
package app.locale;

import androidx.datastore.preferences.core.Preferences;

import app.math.transform.BannerAdIds;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PreferenceFlowBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreferenceRepository store;
    public final Preferences.Key key;

    public PreferenceFlowBuilder(PreferenceRepository preferenceRepository, Preferences.Key preferenceKey, Continuation continuation) {
        super(2, continuation);
        this.store = preferenceRepository;
        this.key = preferenceKey;
    }

    /**
     * The scope argument is dropped; only the repository and the key carry over into the new
     * instance.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreferenceFlowBuilder(this.store, this.key, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
        return ((PreferenceFlowBuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BannerAdIds.throwOnFailure(obj);
        // Differs from PreferenceRepository.observe in two ways: the mode is 1 instead of 0, and
        // there is no distinctUntilChanged wrapper.
        return new KeyedFlow(PreferenceFlows.emptyOnReadError(this.store.dataStore.getData()), this.key, 1);
    }
}
