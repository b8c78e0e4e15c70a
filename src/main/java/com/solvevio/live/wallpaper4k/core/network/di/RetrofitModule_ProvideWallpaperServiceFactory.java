/*
 * Dagger factory that turns the Retrofit client from its provider into the WallpaperService proxy
 * through the module, which first rejects a non-interface or generic service type.
 */
package com.solvevio.live.wallpaper4k.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.solvevio.live.wallpaper4k.core.network.service.WallpaperService;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideWallpaperServiceFactory implements Factory<WallpaperService> {
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitModule_ProvideWallpaperServiceFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public WallpaperService get() {
        // Each get asks the provider for a Retrofit and creates a fresh service proxy; nothing is
        // cached here.
        return provideWallpaperService(this.retrofitProvider.get());
    }

    public static RetrofitModule_ProvideWallpaperServiceFactory create(Provider<Retrofit> provider) {
        return new RetrofitModule_ProvideWallpaperServiceFactory(provider);
    }

    public static WallpaperService provideWallpaperService(Retrofit restClient) {
        WallpaperService service = RetrofitModule.INSTANCE.provideWallpaperService(restClient);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
