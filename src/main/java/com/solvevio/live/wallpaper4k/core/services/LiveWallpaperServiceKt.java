package com.solvevio.live.wallpaper4k.core.services;

import U.j_2;

import android.content.Context;
import android.graphics.Matrix;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import c8.i_2;

import com.google.common.collect.ImmutableList;

import app.wallpaper.data2.g5_2;

import o.B_2;

import p2.j0_2;

import s2.y_2;

import app.ui.graphics.s_2;

import z2.J_2;
import z2.t_2;

public final class LiveWallpaperServiceKt {
    /**
     * The receiver must be a J_2, or the cast throws; the same instance is returned for chaining.
     */
    static final t_2 applyPlayerConfiguration(t_2 receiver, Lifecycle lifecycleOwner) {
        J_2 player = (J_2) receiver;
        t_2 playerState = player;
        player.O(1);
        player.N(true);
        player.S();
        player.a0();
        player.V = 2;
        player.L(2, 4, 2);
        // From here on the lifecycle drives the player: start, stop and destroy each launch their
        // own coroutine.
        lifecycleOwner.addObserver(new DefaultLifecycleObserver() {
            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public void onCreate(LifecycleOwner owner) {
                j_2.b(owner);
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public void onStart(LifecycleOwner owner) {
                g5_2.M(owner, "owner");
                // Start and stop are symmetric: one sets N(true), the other N(false), on the same
                // player.
                j7.f_2.a1(d9.b_2.c(), null, null, new StartPlaybackCoroutine(playerState, null), 3);
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public void onResume(LifecycleOwner owner) {
                g5_2.M(owner, "owner");
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public void onPause(LifecycleOwner owner) {
                j_2.c(owner);
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public void onStop(LifecycleOwner owner) {
                g5_2.M(owner, "owner");
                j7.f_2.a1(d9.b_2.c(), null, null, new PausePlaybackCoroutine(playerState, null), 3);
            }

            @Override // androidx.lifecycle.DefaultLifecycleObserver
            public void onDestroy(LifecycleOwner owner) {
                g5_2.M(owner, "owner");
                // Destroy runs T() then I() on this player; it must not be reused afterwards.
                j7.f_2.a1(d9.b_2.c(), null, null, new ReleasePlayerCoroutine(playerState, null), 3);
            }
        });
        return player;
    }

    /**
     * Builds a matrix effect that fills the target size (J, K) while keeping the aspect ratio.
     */
    private static final y2.J_2 getCropEffect(final i_2 size) {
        return new y2.J_2() {
            private Matrix transformationMatrix = new Matrix();

            // Always false, so the effect is never skipped even when sizes already match.
            public boolean isNoOp(int inputWidth, int inputHeight) {
                return false;
            }

            @Override
            public y_2 configure(int inputWidth, int inputHeight) {
                // Scale factors from the input frame to the target size; the larger one makes the frame cover it
                float widthScale = ((Number) size.J).intValue() / (float) inputWidth;
                float heightScale = ((Number) size.K).intValue() / (float) inputHeight;
                float scale = Math.max(widthScale, heightScale);
                Matrix matrix = new Matrix();
                // Example: input 1920x1080, target 1080x1920 gives widthScale 0.5625, heightScale
                // 1.778, scale 1.778, so x is scaled 3.16 and y 1, cropping the sides.
                matrix.postScale(scale / widthScale, scale / heightScale);
                this.transformationMatrix = matrix;
                float width = inputWidth;
                float scaledWidth = widthScale * width;
                float height = inputHeight;
                float scaledHeight = heightScale * height;
                // Output size is widthScale*inputWidth by heightScale*inputHeight, which is the
                // target size, here 1080x1920.
                return new y_2(j7.f_2.t1(scaledWidth), j7.f_2.t1(scaledHeight));
            }

            @Override
            public float[] getGlMatrixArray(long presentationTimeUs) {
                return s_2.a(this, presentationTimeUs);
            }

            @Override
            public Matrix getMatrix(long presentationTimeUs) {
                // The same matrix serves every frame; it changes only when configure runs again.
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
            public y2.b_2 toGlShaderProgram(Context context, boolean useHdr) throws j0_2 {
                // The program wraps just this effect, with no overlays.
                ImmutableList effects = ImmutableList.of(this);
                ImmutableList overlays = ImmutableList.of();
                B_2 source = y2.j_2.i(context, "shaders/vertex_shader_transformation_es2.glsl", "shaders/fragment_shader_transformation_es2.glsl");
                return new y2.j_2(source, ImmutableList.copyOf(effects), ImmutableList.copyOf(overlays), 1, useHdr);
            }
        };
    }
}
