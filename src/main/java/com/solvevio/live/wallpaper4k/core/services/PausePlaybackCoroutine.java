package com.solvevio.live.wallpaper4k.core.services;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import p2.h_2;

import z2.J_2;
import z2.t_2;

/**
 * Launched from onStop; the mirror of StartPlaybackCoroutine.
 */
public final class PausePlaybackCoroutine extends SuspendLambda implements Function2 {
    public final t_2 $player;

    public PausePlaybackCoroutine(t_2 viewTreeState, Continuation continuation2) {
        super(2, continuation2);
        this.$player = viewTreeState;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new PausePlaybackCoroutine(this.$player, completion);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((PausePlaybackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j7.f_2.B1(obj);
        // The player must be both an h_2 and a J_2, or a cast throws.
        h_2 playerWrapper = (h_2) this.$player;
        J_2 videoPlayer = (J_2) playerWrapper;
        // Passing false here is the only difference from StartPlaybackCoroutine.
        videoPlayer.N(false);
        return Unit.INSTANCE;
    }
}
