/*
 * Coroutine body that stops and releases an ExoPlayer, launched by the onDestroy observer in
 * applyPlayerConfiguration. create clones the lambda with the same player for each new
 * continuation, and invoke runs the body at once; it never suspends.
 */
package com.solvevio.live.wallpaper4k.core.services;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.media3.exoplayer.ExoPlayer;

public final class ReleasePlayerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The player captured when the observer was built, the same object the start and pause
     * coroutines use.
     */
    public final ExoPlayer $player;

    public ReleasePlayerCoroutine(ExoPlayer viewTreeState, Continuation continuation2) {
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
        // A failed resume result is rethrown here, and the player is left untouched in that case.
        ResultKt.throwOnFailure($result);
        ExoPlayer viewTreeState = this.$player;
        ExoPlayer videoPlayer = viewTreeState;
        // stop() runs before release(); after both, the player is not used again here.
        videoPlayer.stop();
        viewTreeState.release();
        return Unit.INSTANCE;
    }
}
