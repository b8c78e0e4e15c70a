/*
 * A suspend lambda used as the onEach step of AppLocaleProvider's locale flow. Each emitted
 * AppLanguage is stored in locale by create and then logged at info level through Timber. The body
 * never suspends.
 */
package app.locale;

import app.ui2.AppLanguage;

import app.math.transform.BannerAdIds;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import timber.log.Timber;

import java.util.Objects;

public final class LocaleLogAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public /* synthetic */ Object locale;

    /**
     * AppLocaleProvider passes 2, which is the value plus the continuation.
     */
    public LocaleLogAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        LocaleLogAction logAction = new LocaleLogAction(2, continuation);
        logAction.locale = obj;
        return logAction;
    }

    /**
     * Each element gets a fresh instance from create, so locale is never shared between calls.
     * invokeSuspend's result is dropped and Unit is returned.
     */
    public final Object invoke(Object obj, Object obj2) {
        LocaleLogAction logAction = (LocaleLogAction) create((AppLanguage) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        logAction.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BannerAdIds.throwOnFailure(obj);
        AppLanguage appLanguage = (AppLanguage) this.locale;
        Timber.Forest logTree = Timber.Forest;
        Objects.toString(appLanguage);
        Object[] objArr = new Object[0];
        logTree.getClass();
        logTree.i("", objArr);
        return Unit.INSTANCE;
    }
}
