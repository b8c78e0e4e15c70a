/*
 * A Dagger factory that builds WallpaperServiceInitializer.
 */
package com.solvevio.live.wallpaper4k.core.common.initializers;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import dagger.Lazy;

import javax.inject.Provider;

public final class WallpaperServiceInitializer_Factory implements Factory {
    private final Provider wallpaperServiceProvider;

    public WallpaperServiceInitializer_Factory(Provider provider) {
        this.wallpaperServiceProvider = provider;
    }

    public static WallpaperServiceInitializer_Factory create(Provider provider) {
        return new WallpaperServiceInitializer_Factory(provider);
    }

    public static WallpaperServiceInitializer newInstance(Lazy lazy) {
        return new WallpaperServiceInitializer(lazy);
    }

    @Override
    public WallpaperServiceInitializer get() {
        // Each call yields a new initializer. Its Lazy comes from DoubleCheck.lazy, so the
        // wallpaper service provider is called no more than once per initializer, and the cached
        // instance serves any later get.
        return newInstance(DoubleCheck.lazy(this.wallpaperServiceProvider));
    }
}
