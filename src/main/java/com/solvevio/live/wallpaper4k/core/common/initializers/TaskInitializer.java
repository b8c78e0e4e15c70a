/*
 * A startup step whose init forces the lazily injected taskService to be created, then writes a
 * Timber debug entry.
 */
package com.solvevio.live.wallpaper4k.core.common.initializers;

import timber.log.Timber;
import android.app.Application;

import dagger.Lazy;

import app.wallpaper.data2.WallpaperUtils;

public final class TaskInitializer implements AppInitializer {
    public static final int $stable = 0;
    private final Lazy taskService;

    public TaskInitializer(Lazy lazy) {
        WallpaperUtils.checkParameterNotNull(lazy, "taskService");
        this.taskService = lazy;
    }

    @Override
    public void init(Application application) {
        WallpaperUtils.checkParameterNotNull(application, "app");
        // The resolved service is discarded; only the side effect of creating it matters here.
        this.taskService.get();
        Timber.Forest.d("", new Object[0]);
    }
}
