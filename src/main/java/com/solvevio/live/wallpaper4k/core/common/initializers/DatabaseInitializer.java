/*
 * A startup step whose init resolves the lazily injected database, so that it is created while the
 * app starts.
 */
package com.solvevio.live.wallpaper4k.core.common.initializers;

import android.app.Application;

import dagger.Lazy;

import app.wallpaper.data2.WallpaperUtils;

public final class DatabaseInitializer implements AppInitializer {
    public static final int $stable = 0;
    private final Lazy database;

    public DatabaseInitializer(Lazy lazy) {
        WallpaperUtils.checkParameterNotNull(lazy, "database");
        this.database = lazy;
    }

    @Override
    public void init(Application application) {
        WallpaperUtils.checkParameterNotNull(application, "app");
        // The value is ignored; the call exists only so that the Lazy builds the database.
        this.database.get();
    }
}
