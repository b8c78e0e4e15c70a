package initializer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The seed job AppDatabaseCallback launches when a database file is created or rebuilt. It captures
 * nothing, so it has no DAO to write through and finishes at once; offline data comes from
 * FallbackDatabaseHandler instead.
 */
public final class InitDatabaseLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public InitDatabaseLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new InitDatabaseLambda(2, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        InitDatabaseLambda lambda = (InitDatabaseLambda) create(obj, (Continuation) obj2);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
