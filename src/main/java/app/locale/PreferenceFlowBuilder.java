package app.locale;

import C8.A_2;

import W1.e_2;

import c8.Unit;

import coroutines.context.Continuation;

import h8.CoroutineSingletons;

import i8.SuspendLambda;

import o8.Function2;

import z8.CoroutineScope;

/**
 * When run, this returns a KeyedFlow over the data store without collecting it. The scope argument
 * is ignored.
 */
public final class PreferenceFlowBuilder extends SuspendLambda implements Function2 {
    public final PreferenceRepository store;
    public final e_2 key;

    public PreferenceFlowBuilder(PreferenceRepository preferenceRepository, e_2 preferenceKey, Continuation continuation) {
        super(2, continuation);
        this.store = preferenceRepository;
        this.key = preferenceKey;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        // Ignores obj, so each run gets a fresh lambda with the same store and key.
        return new PreferenceFlowBuilder(this.store, this.key, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PreferenceFlowBuilder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j7.f_2.B1(obj);
        // Differs from PreferenceRepository.observe in three ways: g0_2 gets 2 instead of 1, the
        // mode is 1 instead of 0, and there is no C8.t_2.n wrapper.
        return new KeyedFlow(new A_2(this.store.dataStore.getData(), new S1.g0_2(2, null)), this.key, 1);
    }
}
