/*
 * A startup step whose init forces the lazily injected busService to resolve, which creates it
 * during app startup, and then writes a Timber debug entry.
 */
package com.solvevio.live.wallpaper4k.core.common.initializers;

import timber.log.Timber;
import android.app.Application;

import dagger.Lazy;

import app.wallpaper.data2.WallpaperUtils;

public final class BusInitializer implements AppInitializer {
    public static final int $stable = 0;
    private final Lazy busService;

    public BusInitializer(Lazy lazy) {
        WallpaperUtils.checkParameterNotNull(lazy, "busService");
        this.busService = lazy;
    }

    @Override
    public void init(Application application) {
        WallpaperUtils.checkParameterNotNull(application, "app");
        // The result is discarded, because the call is made only to trigger creation.
        this.busService.get();
        Timber.Forest.d("", new Object[0]);
    }
}
