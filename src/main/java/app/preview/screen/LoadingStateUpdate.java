/*
 * Coroutine body that sets two Compose states, writing false to the loading state and true to the
 * ready state, and then finishes without suspending. invoke builds a fresh copy through create for
 * each scope and continuation and runs it straight away.
 */
package app.preview.screen;

import app.math.transform.BannerAdIds;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Sets the loading state to {@code false} and the ready state to {@code true}.
 */
public final class LoadingStateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState loadingState;

    public final MutableState readyState;

    public LoadingStateUpdate(MutableState loadingState, MutableState readyState, Continuation completion) {
        super(2, completion);
        this.loadingState = loadingState;
        this.readyState = readyState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The copy shares the same two state objects, so writes from any copy reach the same
        // readers.
        return new LoadingStateUpdate(this.loadingState, this.readyState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadingStateUpdate loadingStateUpdate = (LoadingStateUpdate) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend is called directly with Unit and its return value is dropped; because the
        // body never suspends, the work is complete when this call returns.
        loadingStateUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result; the Unit passed by invoke goes through
        // unchanged.
        BannerAdIds.throwOnFailure(obj);
        this.loadingState.setValue(false);
        this.readyState.setValue(true);
        return Unit.INSTANCE;
    }

}
