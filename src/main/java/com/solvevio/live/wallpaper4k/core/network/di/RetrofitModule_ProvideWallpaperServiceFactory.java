package com.solvevio.live.wallpaper4k.core.network.di;

import inject.Factory;

import provider.Provider;

import com.solvevio.live.wallpaper4k.core.network.service.WallpaperService;

import checks.MathUtils;

import rest.RestClient;

/**
 * Produces the WallpaperService proxy from the REST client provider. Each get() creates a new
 * proxy.
 */
public final class RetrofitModule_ProvideWallpaperServiceFactory implements Factory<WallpaperService> {
    private final Provider<RestClient> retrofitProvider;

    public RetrofitModule_ProvideWallpaperServiceFactory(Provider<RestClient> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public WallpaperService get() {
        return provideWallpaperService(this.retrofitProvider.get());
    }

    public static RetrofitModule_ProvideWallpaperServiceFactory create(Provider<RestClient> provider) {
        return new RetrofitModule_ProvideWallpaperServiceFactory(provider);
    }

    /**
     * Static entry for callers already holding a client. It runs the same interface checks as the
     * module.
     */
    public static WallpaperService provideWallpaperService(RestClient restClient) {
        WallpaperService service = RetrofitModule.INSTANCE.provideWallpaperService(restClient);
        MathUtils.ensureNotNull(service);
        return service;
    }
}
