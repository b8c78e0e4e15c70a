/*
 * Dagger factory that builds a Retrofit client from an OkHttpClient provider and a Gson provider,
 * caching nothing, so every get call runs the module's URL parsing and checks again.
 */
package com.solvevio.live.wallpaper4k.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final Provider<Gson> gsonProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitModule_ProvideRetrofitFactory(Provider<OkHttpClient> provider, Provider<Gson> provider2) {
        this.okHttpClientProvider = provider;
        this.gsonProvider = provider2;
    }

    @Override
    public Retrofit get() {
        // Arguments are evaluated left to right, so the OkHttpClient provider is asked before the
        // Gson provider; an exception from either stops the call before the module runs.
        return provideRetrofit(this.okHttpClientProvider.get(), this.gsonProvider.get());
    }

    public static RetrofitModule_ProvideRetrofitFactory create(Provider<OkHttpClient> provider, Provider<Gson> provider2) {
        return new RetrofitModule_ProvideRetrofitFactory(provider, provider2);
    }

    public static Retrofit provideRetrofit(OkHttpClient httpClient, Gson gson) {
        Retrofit restClient = RetrofitModule.INSTANCE.provideRetrofit(httpClient, gson);
        Preconditions.checkNotNullFromProvides(restClient);
        return restClient;
    }
}
