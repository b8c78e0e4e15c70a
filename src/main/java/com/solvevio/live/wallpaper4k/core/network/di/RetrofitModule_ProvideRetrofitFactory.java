package com.solvevio.live.wallpaper4k.core.network.di;

import http.HttpClient;

import inject.Factory;

import provider.Provider;

import com.google.gson.Gson;

import checks.MathUtils;

import rest.RestClient;

/**
 * Builds the REST client from the HTTP client and Gson providers. Each get() pulls both and builds
 * a new client.
 */
public final class RetrofitModule_ProvideRetrofitFactory implements Factory<RestClient> {
    private final Provider<Gson> gsonProvider;
    private final Provider<HttpClient> okHttpClientProvider;

    public RetrofitModule_ProvideRetrofitFactory(Provider<HttpClient> provider, Provider<Gson> provider2) {
        this.okHttpClientProvider = provider;
        this.gsonProvider = provider2;
    }

    @Override
    public RestClient get() {
        return provideRetrofit(this.okHttpClientProvider.get(), this.gsonProvider.get());
    }

    public static RetrofitModule_ProvideRetrofitFactory create(Provider<HttpClient> provider, Provider<Gson> provider2) {
        return new RetrofitModule_ProvideRetrofitFactory(provider, provider2);
    }

    /**
     * The argument order is HTTP client, then Gson, matching the module method.
     */
    public static RestClient provideRetrofit(HttpClient httpClient, Gson gson) {
        RestClient restClient = RetrofitModule.INSTANCE.provideRetrofit(httpClient, gson);
        MathUtils.ensureNotNull(restClient);
        return restClient;
    }
}
