/*
 * Lets a flow's onEach call VideoEngine.renderLiveWallpaper for each wallpaper it emits.
 */
package com.solvevio.live.wallpaper4k.core.services;

import com.solvevio.live.wallpaper4k.core.model.WallpaperModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * The reference VideoEngine::renderLiveWallpaper, adapted to the suspending action of onEach.
 */
public final class WallpaperRenderFunction extends AdaptedFunctionReference implements Function2 {
    public WallpaperRenderFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /**
     * The receiver is the engine bound at construction; the continuation is ignored because
     * rendering does not suspend.
     */
    @Override
    public final Object invoke(Object model, Object continuation) {
        ((LiveWallpaperService.VideoEngine) this.receiver).renderLiveWallpaper((WallpaperModel) model);
        // Returning Unit completes the action at once, so the flow goes on to its next value.
        return Unit.INSTANCE;
    }
}
