package com.solvevio.live.wallpaper4k.core.network.di;

import http.HttpClient;

import app.ui.state.UiHelpers;

import inject.Factory;

import logging.EventListenerFactory;
import logging.LoggingInterceptor;

import provider.Provider;

import checks.MathUtils;

import com.solvevio.live.wallpaper4k.core.network.interceptor.ApiKeyInterceptor;

/**
 * Builds the HTTP client from three providers. Each get() queries every provider once and builds a
 * new client.
 */
public final class RetrofitModule_ProvideOkHttpFactory implements Factory<HttpClient> {
    private final Provider<ApiKeyInterceptor> apiKeyInterceptorProvider;
    private final Provider<LoggingInterceptor> httpLoggingInterceptorProvider;
    private final Provider<EventListenerFactory> loggingEventListenerProvider;

    public RetrofitModule_ProvideOkHttpFactory(Provider<LoggingInterceptor> provider, Provider<EventListenerFactory> provider2, Provider<ApiKeyInterceptor> provider3) {
        this.httpLoggingInterceptorProvider = provider;
        this.loggingEventListenerProvider = provider2;
        this.apiKeyInterceptorProvider = provider3;
    }

    @Override
    public HttpClient get() {
        // Both providers are queried and their results passed to nonNullOrThrow. The module call
        // below receives null in their place, since it uses only the API key interceptor.
        UiHelpers.nonNullOrThrow(this.httpLoggingInterceptorProvider.get());
        UiHelpers.nonNullOrThrow(this.loggingEventListenerProvider.get());
        return provideOkHttp(null, null, this.apiKeyInterceptorProvider.get());
    }

    public static RetrofitModule_ProvideOkHttpFactory create(Provider<LoggingInterceptor> provider, Provider<EventListenerFactory> provider2, Provider<ApiKeyInterceptor> provider3) {
        return new RetrofitModule_ProvideOkHttpFactory(provider, provider2, provider3);
    }

    /**
     * Static path for callers that already hold the three values. It passes them straight to the
     * module.
     */
    public static HttpClient provideOkHttp(LoggingInterceptor loggingInterceptor, EventListenerFactory eventListenerFactory, ApiKeyInterceptor apiKeyInterceptor) {
        HttpClient httpClient = RetrofitModule.INSTANCE.provideOkHttp(loggingInterceptor, eventListenerFactory, apiKeyInterceptor);
        MathUtils.ensureNotNull(httpClient);
        return httpClient;
    }
}
