/*
 * Runs a set of AppInitializer steps in turn and passes the same Application to each of them. The
 * run order follows the Set's iteration order.
 */
package com.solvevio.live.wallpaper4k.core.common.initializers;

import android.app.Application;

import java.util.Set;

import app.wallpaper.data2.WallpaperUtils;

public final class AppInitializers {
    public static final int $stable = 8;
    private final Set<AppInitializer> initializers;

    public AppInitializers(Set<AppInitializer> initializers) {
        WallpaperUtils.checkParameterNotNull(initializers, "initializers");
        this.initializers = initializers;
    }

    public final void init(Application application) {
        WallpaperUtils.checkParameterNotNull(application, "app");
        // An exception thrown by one initializer ends the loop, so the steps after it do not run.
        for (AppInitializer init : this.initializers) {
            init.init(application);
        }
    }
}
