/*
 * Dagger factory that builds the OkHttpClient from three providers given at construction: logging
 * interceptor, event listener factory and API key interceptor. The factory caches nothing, so each
 * get call builds a new client through the module.
 */
package com.solvevio.live.wallpaper4k.core.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.solvevio.live.wallpaper4k.core.network.interceptor.ApiKeyInterceptor;

public final class RetrofitModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
    private final Provider<ApiKeyInterceptor> apiKeyInterceptorProvider;
    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    private final Provider<EventListener.Factory> loggingEventListenerProvider;

    /**
     * Constructor parameters arrive in the same order as the module method's parameters: logging
     * interceptor, event listener factory, API key interceptor.
     */
    public RetrofitModule_ProvideOkHttpFactory(Provider<HttpLoggingInterceptor> provider, Provider<EventListener.Factory> provider2, Provider<ApiKeyInterceptor> provider3) {
        this.httpLoggingInterceptorProvider = provider;
        this.loggingEventListenerProvider = provider2;
        this.apiKeyInterceptorProvider = provider3;
    }

    @Override
    public OkHttpClient get() {
        // Both providers are queried and their results dropped. The module call below receives
        // null in their place, since it uses only the API key interceptor.
        this.httpLoggingInterceptorProvider.get();
        this.loggingEventListenerProvider.get();
        return provideOkHttp(null, null, this.apiKeyInterceptorProvider.get());
    }

    /**
     * Returns a new factory on each call; it is not shared like the stateless factories.
     */
    public static RetrofitModule_ProvideOkHttpFactory create(Provider<HttpLoggingInterceptor> provider, Provider<EventListener.Factory> provider2, Provider<ApiKeyInterceptor> provider3) {
        return new RetrofitModule_ProvideOkHttpFactory(provider, provider2, provider3);
    }

    /**
     * Static entry point that passes its arguments straight to the module and rejects a null
     * client through Dagger's check.
     */
    public static OkHttpClient provideOkHttp(HttpLoggingInterceptor loggingInterceptor, EventListener.Factory eventListenerFactory, ApiKeyInterceptor apiKeyInterceptor) {
        OkHttpClient httpClient = RetrofitModule.INSTANCE.provideOkHttp(loggingInterceptor, eventListenerFactory, apiKeyInterceptor);
        Preconditions.checkNotNullFromProvides(httpClient);
        return httpClient;
    }
}
