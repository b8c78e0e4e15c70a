/*
 * Coroutine body that pauses an ExoPlayer by setting playWhenReady to false; the onStop observer
 * in applyPlayerConfiguration launches it on the main thread. create copies the captured player
 * into a new instance tied to the given continuation, and invoke builds that instance and runs its
 * body once. The body has no suspension point, so it finishes in one step.
 */
package com.solvevio.live.wallpaper4k.core.services;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.media3.common.BasePlayer;

import androidx.media3.exoplayer.ExoPlayer;

public final class PausePlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExoPlayer $player;

    public PausePlaybackCoroutine(ExoPlayer viewTreeState, Continuation continuation2) {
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
        // Rethrows if the coroutine was resumed with a failure, before the player is touched.
        ResultKt.throwOnFailure(obj);
        // The player must be both a BasePlayer and an ExoPlayer, or a cast throws.
        BasePlayer playerWrapper = (BasePlayer) this.$player;
        ExoPlayer videoPlayer = (ExoPlayer) playerWrapper;
        videoPlayer.setPlayWhenReady(false);
        return Unit.INSTANCE;
    }
}
