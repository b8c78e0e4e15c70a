/*
 * A startup step whose init resolves the lazily injected wallpaperService, so that it exists once
 * startup reaches this step, and then writes a Timber debug entry.
 */
package com.solvevio.live.wallpaper4k.core.common.initializers;

import timber.log.Timber;
import android.app.Application;

import dagger.Lazy;

import app.wallpaper.data2.WallpaperUtils;

public final class WallpaperServiceInitializer implements AppInitializer {
    public static final int $stable = 0;
    private final Lazy wallpaperService;

    public WallpaperServiceInitializer(Lazy lazy) {
        WallpaperUtils.checkParameterNotNull(lazy, "wallpaperService");
        this.wallpaperService = lazy;
    }

    @Override
    public void init(Application application) {
        WallpaperUtils.checkParameterNotNull(application, "app");
        // The return value is unused; calling get is what creates the service.
        this.wallpaperService.get();
        Timber.Forest.d("", new Object[0]);
    }
}
