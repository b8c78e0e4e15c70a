/*
 * Dagger factory that yields the module's Gson; it holds no state, so create always returns one
 * shared instance from a lazily initialized holder class.
 */
package com.solvevio.live.wallpaper4k.core.network.di;

import dagger.internal.Factory;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideGsonFactory implements Factory<Gson> {
    @Override
    public Gson get() {
        return provideGson();
    }

    public static RetrofitModule_ProvideGsonFactory create() {
        return GsonFactoryHolder.INSTANCE;
    }

    public static Gson provideGson() {
        Gson gson = RetrofitModule.INSTANCE.provideGson();
        // Dagger throws NullPointerException here if the module ever returns null.
        Preconditions.checkNotNullFromProvides(gson);
        return gson;
    }

    private static final class GsonFactoryHolder {
        static final RetrofitModule_ProvideGsonFactory INSTANCE = new RetrofitModule_ProvideGsonFactory();
    }
}
