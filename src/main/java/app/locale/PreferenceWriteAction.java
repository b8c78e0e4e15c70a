package app.locale;

import W1.MutablePreferences;
import W1.e_2;

import c8.Unit;

import app.wallpaper.data2.g5_2;

import coroutines.context.Continuation;

import h8.CoroutineSingletons;

import i8.SuspendLambda;

import o8.Function2;

/**
 * Edit step for a MutablePreferences object. It sets key to value, both fixed when the action is
 * built.
 */
public final class PreferenceWriteAction extends SuspendLambda implements Function2 {
    public final e_2 key;
    public final Object value;
    public /* synthetic */ Object preferences;

    public PreferenceWriteAction(e_2 preferenceKey, Object obj, Continuation continuation) {
        super(2, continuation);
        this.key = preferenceKey;
        this.value = obj;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        PreferenceWriteAction writeAction = new PreferenceWriteAction(this.key, this.value, continuation);
        // The preferences being edited arrive as create's first argument. Each create gives a new
        // action, so concurrent edits don't share this field.
        writeAction.preferences = obj;
        return writeAction;
    }

    public final Object invoke(Object obj, Object obj2) {
        PreferenceWriteAction writeAction = (PreferenceWriteAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs immediately. Its result is dropped and Unit is always returned.
        writeAction.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j7.f_2.B1(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // Throws if no preferences were supplied, before the key is checked.
        mutablePreferences.getClass();
        e_2 preferenceKey = this.key;
        g5_2.M(preferenceKey, "key");
        mutablePreferences.d(preferenceKey, this.value);
        return Unit.INSTANCE;
    }
}
