/*
 * Helpers for the live wallpaper video. applyPlayerConfiguration sets an ExoPlayer to loop and
 * play, and ties its playback to a Lifecycle by launching the start, pause and release coroutines
 * on start, stop and destroy. getCropEffect builds a media3 matrix effect that scales a video
 * frame to cover a target size and crops the overflow.
 */
package com.solvevio.live.wallpaper4k.core.services;

import kotlin.math.MathKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import android.content.Context;
import android.graphics.Matrix;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Pair;

import com.google.common.collect.ImmutableList;

import app.wallpaper.data2.g5_2;

import androidx.media3.common.VideoFrameProcessingException;

import androidx.media3.common.util.Size;

import androidx.media3.effect.BaseGlShaderProgram;
import androidx.media3.effect.DefaultShaderProgram;
import androidx.media3.effect.MatrixTransformation;
import androidx.media3.effect.MatrixUtils;

import androidx.media3.exoplayer.ExoPlayer;

public final class LiveWallpaperServiceKt {
    /**
     * The same instance is returned for chaining.
     */
    static final ExoPlayer applyPlayerConfiguration(ExoPlayer receiver, Lifecycle lifecycleOwner) {
        ExoPlayer player = receiver;
        ExoPlayer playerState = player;
        // Loops the single item forever and plays as soon as the player is ready after prepare().
        // The scaling mode asks the renderer to crop to fill the surface rather than letterbox.
        player.setRepeatMode(ExoPlayer.REPEAT_MODE_ONE);
        player.setPlayWhenReady(true);
        player.prepare();
        player.setVideoScalingMode(androidx.media3.common.C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        // Lifecycle replays the events up to its current state to a newly added observer, so if it
        // is already started, playback starts at once. Each event launches its coroutine in a new
        // MainScope, so the player calls run on the main thread after the callback returns.
        lifecycleOwner.addObserver(new DefaultLifecycleObserver() {
            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public void onCreate(LifecycleOwner owner) {
                DefaultLifecycleObserver.super.onCreate(owner);
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public void onStart(LifecycleOwner owner) {
                g5_2.M(owner, "owner");
                // Start and stop are symmetric: one sets playWhenReady true, the other false, on the same
                // player.
                BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartPlaybackCoroutine(playerState, null));
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public void onResume(LifecycleOwner owner) {
                g5_2.M(owner, "owner");
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public void onPause(LifecycleOwner owner) {
                // Nothing happens on pause, so the player keeps playing until onStop.
                DefaultLifecycleObserver.super.onPause(owner);
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public void onStop(LifecycleOwner owner) {
                g5_2.M(owner, "owner");
                BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PausePlaybackCoroutine(playerState, null));
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public void onDestroy(LifecycleOwner owner) {
                g5_2.M(owner, "owner");
                // Destroy runs stop() then release() on this player; it must not be reused afterwards.
                BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReleasePlayerCoroutine(playerState, null));
            }
        });
        return player;
    }

    /**
     * Builds a matrix effect that fills the target size (first, second) while keeping the aspect ratio.
     */
    static final MatrixTransformation getCropEffect(final Pair size) {
        return new MatrixTransformation() {
            private Matrix transformationMatrix = new Matrix();

            // Always false, so the effect is applied even when the input already has the target
            // size.
            public boolean isNoOp(int inputWidth, int inputHeight) {
                return false;
            }

            @Override
            public Size configure(int inputWidth, int inputHeight) {
                // Scale factors from the input frame to the target size; the larger one makes the frame cover it
                float widthScale = ((Number) size.getFirst()).intValue() / (float) inputWidth;
                float heightScale = ((Number) size.getSecond()).intValue() / (float) inputHeight;
                // Worked example: a 1920x1080 frame with a 1080x1920 target gives widthScale
                // 0.5625 and heightScale about 1.778, so scale is 1.778.
                float scale = Math.max(widthScale, heightScale);
                Matrix matrix = new Matrix();
                // The axis with the larger factor gets 1, and the other gets a factor above 1 that
                // overflows and crops it. In the example, x is scaled by about 3.16, leaving about
                // 607 by 1080 source pixels visible around the centre, which is 9:16 with no
                // stretching. Equal aspect ratios give 1 on both axes.
                matrix.postScale(scale / widthScale, scale / heightScale);
                // configure must run before getMatrix; until then the identity Matrix from the
                // field initialiser is returned.
                this.transformationMatrix = matrix;
                float width = inputWidth;
                float scaledWidth = widthScale * width;
                float height = inputHeight;
                float scaledHeight = heightScale * height;
                // The output size is the target size, up to rounding, whatever the input size; in
                // the example it is 1080x1920.
                return new Size(MathKt.roundToInt(scaledWidth), MathKt.roundToInt(scaledHeight));
            }

            @Override
            public float[] getGlMatrixArray(long presentationTimeUs) {
                // getMatrix ignores the timestamp, so every frame gets the Matrix that configure
                // stored.
                return MatrixUtils.getGlMatrixArray(getMatrix(presentationTimeUs));
            }

            @Override
            public Matrix getMatrix(long presentationTimeUs) {
                return this.transformationMatrix;
            }

            public final Matrix getTransformationMatrix() {
                return this.transformationMatrix;
            }

            public final void setTransformationMatrix(Matrix matrix) {
                g5_2.M(matrix, "<set-?>");
                this.transformationMatrix = matrix;
            }

            @Override
            public BaseGlShaderProgram toGlShaderProgram(Context context, boolean useHdr) throws VideoFrameProcessingException {
                // The shader program applies only this transformation, with an empty second list.
                ImmutableList effects = ImmutableList.of(this);
                ImmutableList overlays = ImmutableList.of();
                return DefaultShaderProgram.create(context, ImmutableList.copyOf(effects), ImmutableList.copyOf(overlays), useHdr);
            }
        };
    }
}
