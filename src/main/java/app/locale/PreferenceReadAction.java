/*
 * Looks up one preference inside a coroutine, written as a suspend lambda state machine. invoke
 * makes a fresh copy through create and runs invokeSuspend, which takes the first snapshot of the
 * repository's DataStore data and reads the key from it. label records whether that read has
 * started, so a resume after suspending goes straight to the lookup.
 */
package app.locale;

import androidx.datastore.preferences.core.Preferences;

import app.math.transform.BannerAdIds;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Body of PreferenceRepository.read: the first stored preferences' value under key, or value when
 * the key holds nothing. The scope argument is ignored.
 */
public final class PreferenceReadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Preferences.Key key;
    public final PreferenceRepository store;
    public final Object value;
    /**
     * 0 before the first run, 1 once the DataStore read has been started.
     */
    public int label;

    public PreferenceReadAction(Preferences.Key preferenceKey, PreferenceRepository preferenceRepository, Object obj, Continuation continuation) {
        super(2, continuation);
        this.key = preferenceKey;
        this.store = preferenceRepository;
        this.value = obj;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new PreferenceReadAction(this.key, this.store, this.value, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PreferenceReadAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                BannerAdIds.throwOnFailure(obj);
                this.label = 1;
                // label is set to 1 before this call, so if first suspends, the later resume lands
                // in case 1 with the snapshot passed in as obj.
                obj = FlowKt.first(this.store.dataStore.getData(), this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                BannerAdIds.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Object stored = ((Preferences) obj).get(this.key);
        // Example: a key that was never written gives null here, so the fallback value passed at
        // construction is returned.
        return stored == null ? this.value : stored;
    }
}
