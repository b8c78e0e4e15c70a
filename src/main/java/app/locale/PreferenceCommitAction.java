/*
 * A coroutine body, run as a state machine on label, that writes one preference. create() copies
 * key, store and value into a fresh instance for each run, and invoke() starts that instance with
 * Unit. invokeSuspend() calls DataStore's edit in case 0, then finishes in case 1 if edit
 * suspended.
 */
package app.locale;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import app.math.transform.BannerAdIds;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Body of PreferenceRepository.write: edits the data store with a PreferenceWriteAction that sets
 * key to value. The scope argument is ignored.
 */
public final class PreferenceCommitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Preferences.Key key;
    public final PreferenceRepository store;
    public final Object value;
    /**
     * 0 before edit is called and 1 after it; any other value reaches the default branch and
     * throws.
     */
    public int label;

    public PreferenceCommitAction(Preferences.Key preferenceKey, PreferenceRepository preferenceRepository, Object obj, Continuation continuation) {
        super(2, continuation);
        this.key = preferenceKey;
        this.store = preferenceRepository;
        this.value = obj;
    }

    /**
     * Each run gets its own instance, so label always starts at 0.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreferenceCommitAction(this.key, this.store, this.value, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PreferenceCommitAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                BannerAdIds.throwOnFailure(obj);
                // Set before edit is called, so that if edit suspends, the resume lands in case 1.
                this.label = 1;
                obj = PreferencesKt.edit(this.store.dataStore, new PreferenceWriteAction(this.key, this.value, null), this);
                // Passing COROUTINE_SUSPENDED up makes the caller wait. Any other value means edit
                // completed at once, and that value is its result.
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return obj;
            case 1:
                // Resumed after edit suspended; obj holds edit's result, which is returned.
                BannerAdIds.throwOnFailure(obj);
                return obj;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
