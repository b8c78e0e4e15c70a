package app.wallpaper.data;

import c8.x_2;

import z8.D_2;

public final class UnitSuspendLambda extends i8.i_2 implements o8.e_2 {

    public UnitSuspendLambda(int arity, g8.e_2 completion) {
        super(arity, completion);
    }

    @Override
    public final g8.e_2 create(Object value, g8.e_2 completion) {
        // The value is ignored; only the completion is kept by the new instance.
        return new UnitSuspendLambda(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        UnitSuspendLambda coroutine = ((UnitSuspendLambda) create((D_2) scope, ((g8.e_2) completion)));
        x_2 unit = x_2.a;
        // Whatever invokeSuspend returns is discarded; invoke always returns x_2.a.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        h8.a_2 coroutineSuspended = h8.a_2.COROUTINE_SUSPENDED;
        j7.f_2.B1(result);
        return x_2.a;
    }
}
