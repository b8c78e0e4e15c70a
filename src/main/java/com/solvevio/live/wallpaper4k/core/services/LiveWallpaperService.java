/*
 * Runs a live wallpaper whose engines each play a video. onCreateEngine makes a VideoEngine for
 * each instance the system asks for. The engine's onCreate builds the ExoPlayer and launches the
 * render coroutine on the engine's lifecycle scope. The surface callbacks attach the player's
 * output, detach it and re-crop it. Visibility and destruction move the lifecycle between STARTED,
 * CREATED and DESTROYED. The player is created in onCreate and used by every later callback, so
 * onCreate must come first.
 */
package com.solvevio.live.wallpaper4k.core.services;

import androidx.lifecycle.LifecycleKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import app.locale.AppDataStore;
import app.wallpaper.data.WallpaperRepository;

import com.google.common.collect.ImmutableList;
import com.solvevio.live.wallpaper4k.core.model.WallpaperModel;

import dagger.hilt.EntryPoints;

import di.PlayerEntryPoint;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The live wallpaper: each engine plays the video of the applied wallpaper (or, in the system's
 * preview, of the wallpaper being previewed) in a loop on its surface.
 */
public final class LiveWallpaperService extends Hilt_LiveWallpaperService {
    /**
     * Public and never assigned in this class, so it is set from outside; onCreate reads it, so it
     * must be set before the first engine is created.
     */
    public CoroutineDispatcher mainDispatcher;
    public AppDataStore dataStore;
    /**
     * The render flow looks up each followed wallpaper id in this repository.
     */
    public WallpaperRepository wallpaperRepository;

    public final AppDataStore getDataStore$anime_wallpapaers_v4_7_productRelease() {
        return this.dataStore;
    }

    public final WallpaperRepository getWallpaperRepository() {
        return this.wallpaperRepository;
    }

    @Override
    public WallpaperService.Engine onCreateEngine() {
        return new VideoEngine();
    }

    /**
     * Its lifecycle is created with the engine, started while visible, stopped while hidden and
     * destroyed with it; the player follows it.
     */
    public final class VideoEngine extends WallpaperService.Engine implements LifecycleOwner {
        /**
         * The engine is its own LifecycleOwner, so the launched coroutine lives and dies with this
         * registry.
         */
        private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
        public ExoPlayer player;

        @Override
        public Lifecycle getLifecycle() {
            return this.lifecycleRegistry;
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // The builder comes from the application's entry point, so each engine gets its own
            // player instance.
            ExoPlayer.Builder builder = EntryPoints.get(getApplicationContext(), PlayerEntryPoint.class).exoPlayerBuilder();
            this.player = LiveWallpaperServiceKt.applyPlayerConfiguration(builder.build(), this.lifecycleRegistry);
            // The state moves from INITIALIZED to CREATED only after the player exists.
            this.lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
            // The job runs on the lifecycle's coroutine scope, so moving to DESTROYED in onDestroy
            // cancels it.
            BuildersKt.launch(LifecycleKt.getCoroutineScope(this.lifecycleRegistry), mainDispatcher, CoroutineStart.DEFAULT, new RenderWallpaperCoroutine(this, LiveWallpaperService.this, null));
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // The player renders into the new surface; onCreate has already run, so player is set.
            this.player.setVideoSurface(holder.getSurface());
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            // ImmutableList.of replaces the whole effect list, so each size change leaves one crop
            // effect; for example, a 1080 by 2400 surface passes Pair(1080, 2400).
            this.player.setVideoEffects(ImmutableList.of(LiveWallpaperServiceKt.getCropEffect(new Pair(width, height))));
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // Hiding drops the state back to CREATED, so work tied to STARTED stops until the
            // wallpaper is shown again.
            this.lifecycleRegistry.setCurrentState(visible ? Lifecycle.State.STARTED : Lifecycle.State.CREATED);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            // The output is detached before super returns, while the surface is still valid, so
            // the player never draws into a released surface.
            this.player.clearVideoSurface();
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onDestroy() {
            // DESTROYED comes before super.onDestroy and cancels the render coroutine.
            this.lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
            super.onDestroy();
        }

        /** Plays the wallpaper's video from the start, in place of what played before. */
        public final void renderLiveWallpaper(WallpaperModel wallpaper) {
            // setMediaItem replaces the player's item list, so the previous wallpaper's video is
            // dropped.
            this.player.setMediaItem(MediaItem.fromUri(Uri.parse(wallpaper.getResourceUrl())));
            this.player.prepare();
        }
    }
}
