package app.wallpaper.data;

import app.math.transform.BannerAdIds;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda whose body does nothing but return Unit. create ignores its value argument, so no
 * state is carried between calls. invoke casts the scope, runs invokeSuspend on the new instance
 * at once and returns Unit no matter what invokeSuspend gives back.
 */
public final class UnitSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public UnitSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not stored, because the body never needs it.
        return new UnitSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UnitSuspendLambda coroutine = ((UnitSuspendLambda) create((CoroutineScope) scope, ((Continuation) completion)));
        Unit unit = Unit.INSTANCE;
        // The return value is dropped; for this body it is always Unit anyway.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BannerAdIds.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
