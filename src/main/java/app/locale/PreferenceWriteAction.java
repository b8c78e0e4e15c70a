/*
 * A suspend lambda that stores one value under one preference key in the MutablePreferences it
 * receives. create copies the key and value into a fresh instance and attaches the preferences
 * argument. invoke then runs the body at once and returns Unit.
 */
package app.locale;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.math.transform.BannerAdIds;

import kotlin.Unit;

import app.wallpaper.data2.g5_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PreferenceWriteAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Preferences.Key key;
    public final Object value;
    /**
     * This is set only by create. An instance run without going through create or invoke has null
     * here, and the getClass call below would throw.
     */
    public /* synthetic */ Object preferences;

    public PreferenceWriteAction(Preferences.Key preferenceKey, Object obj, Continuation continuation) {
        super(2, continuation);
        this.key = preferenceKey;
        this.value = obj;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        PreferenceWriteAction writeAction = new PreferenceWriteAction(this.key, this.value, continuation);
        writeAction.preferences = obj;
        return writeAction;
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be MutablePreferences. A read-only Preferences fails this cast
        // with ClassCastException.
        PreferenceWriteAction writeAction = (PreferenceWriteAction) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        writeAction.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BannerAdIds.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        mutablePreferences.getClass();
        Preferences.Key preferenceKey = this.key;
        g5_2.M(preferenceKey, "key");
        // This replaces any earlier value stored under the same key name in these preferences.
        mutablePreferences.set(preferenceKey, this.value);
        return Unit.INSTANCE;
    }
}
