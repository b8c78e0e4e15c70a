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
 * Copies the live wallpaper flag of a {@link SetStaticWallpaperSuccess} into {@code state}
 * and sets {@code beingSet} to {@code true}.
 */
public final class StateSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WallpaperResult flag;

    public final MutableState state;

    public final MutableState beingSet;

    /**
     * @param flag The result, expected to be a {@link SetStaticWallpaperSuccess}.
     * @param state Mutable state receiving the live wallpaper flag.
     * @param beingSet Mutable state set to {@code true}.
     */
    public StateSyncCoroutine(WallpaperResult flag, MutableState state, MutableState beingSet, Continuation completion) {
        super(2, completion);
        this.flag = flag;
        this.state = state;
        this.beingSet = beingSet;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        MutableState mutableState = this.state;
        MutableState mutableState2 = this.beingSet;
        return new StateSyncCoroutine(this.flag, mutableState, mutableState2, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a fresh copy that keeps the same result and both states.
        StateSyncCoroutine voyagerPinPagerEngine = (StateSyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        voyagerPinPagerEngine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before either state changes.
        BannerAdIds.throwOnFailure(obj);
        // The cast throws if the result is any WallpaperResult other than
        // SetStaticWallpaperSuccess.
        this.state.setValue(((SetStaticWallpaperSuccess) this.flag).isLiveWallpaperException);
        // beingSet becomes true only after the flag has been copied into state.
        this.beingSet.setValue(true);
        return Unit.INSTANCE;
    }

}
