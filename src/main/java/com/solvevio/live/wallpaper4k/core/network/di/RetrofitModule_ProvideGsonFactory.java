package com.solvevio.live.wallpaper4k.core.network.di;

import inject.Factory;

import com.google.gson.Gson;

import checks.MathUtils;

import factories.GsonFactoryHolder;

/**
 * Has no dependencies. create() returns a shared holder instance, and each get() builds a new
 * Gson.
 */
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
        MathUtils.ensureNotNull(gson);
        return gson;
    }
}
