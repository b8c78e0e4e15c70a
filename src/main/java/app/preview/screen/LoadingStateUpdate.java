package app.preview.screen;

import app.math.transform.BannerAdIds;

import b0.MutableState;

import c8.Unit;

import coroutines.context.Continuation2;

import h8.CoroutineSingletons;

import i8.SuspendLambdaBase;

import o8.ContentFunction2;

import z8.CoroutineScope;

/**
 * Sets the loading state to {@code false} and the ready state to {@code true}.
 */
public final class LoadingStateUpdate extends SuspendLambdaBase implements ContentFunction2 {

    public final MutableState loadingState;

    public final MutableState readyState;

    public LoadingStateUpdate(MutableState loadingState, MutableState readyState, Continuation2 completion) {
        super(2, completion);
        this.loadingState = loadingState;
        this.readyState = readyState;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new LoadingStateUpdate(this.loadingState, this.readyState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy, so no run state carries over between invocations.
        LoadingStateUpdate loadingStateUpdate = (LoadingStateUpdate) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it runs to completion here and Unit is returned directly.
        loadingStateUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before either state is touched.
        BannerAdIds.throwOnFailure(obj);
        // Loading is cleared before ready is set.
        this.loadingState.setValue(false);
        this.readyState.setValue(true);
        return Unit.INSTANCE;
    }

}
