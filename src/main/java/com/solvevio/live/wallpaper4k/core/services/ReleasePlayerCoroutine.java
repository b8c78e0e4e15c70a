package com.solvevio.live.wallpaper4k.core.services;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import z2.J_2;
import z2.t_2;

/**
 * Launched from onDestroy; holds the player it releases.
 */
public final class ReleasePlayerCoroutine extends SuspendLambda implements Function2 {
    public final t_2 $player;

    public ReleasePlayerCoroutine(t_2 viewTreeState, Continuation continuation2) {
        super(2, continuation2);
        this.$player = viewTreeState;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        return new ReleasePlayerCoroutine(this.$player, completion);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ReleasePlayerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j7.f_2.B1($result);
        t_2 viewTreeState = this.$player;
        J_2 videoPlayer = (J_2) viewTreeState;
        // T() runs before I(); after both, the player is not used again here.
        videoPlayer.T();
        ((J_2) viewTreeState).I();
        return Unit.INSTANCE;
    }
}
