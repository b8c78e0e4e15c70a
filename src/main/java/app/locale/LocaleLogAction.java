package app.locale;

import app.ui2.AppLanguage;

import c8.Unit;

import coroutines.context.Continuation;

import h8.CoroutineSingletons;

import i8.SuspendLambda;

import o8.Function2;

import java.util.Objects;

/**
 * Takes one AppLanguage, which may be null, and passes it to the logger. The body never suspends.
 */
public final class LocaleLogAction extends SuspendLambda implements Function2 {
    public /* synthetic */ Object locale;

    public LocaleLogAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        LocaleLogAction logAction = new LocaleLogAction(2, continuation);
        logAction.locale = obj;
        return logAction;
    }

    public final Object invoke(Object obj, Object obj2) {
        LocaleLogAction logAction = (LocaleLogAction) create((AppLanguage) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once and always returns Unit, whatever the body returns.
        logAction.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j7.f_2.B1(obj);
        AppLanguage appLanguage = (AppLanguage) this.locale;
        h9.a_2 logTree = h9.b_2.a;
        // Objects.toString accepts null, but its result is dropped. Only an empty argument array
        // reaches the logger.
        Objects.toString(appLanguage);
        Object[] objArr = new Object[0];
        logTree.getClass();
        h9.a_2.g(objArr);
        return Unit.INSTANCE;
    }
}
