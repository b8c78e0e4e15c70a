/*
 * Dagger factory for the module's HttpLoggingInterceptor; it keeps no state, so create hands out
 * one shared instance whose holder class initializes only when create first runs.
 */
package com.solvevio.live.wallpaper4k.core.network.di;

import dagger.internal.Factory;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    @Override
    public HttpLoggingInterceptor get() {
        return provideHttpLoggingInterceptor();
    }

    public static RetrofitModule_ProvideHttpLoggingInterceptorFactory create() {
        return LoggingInterceptorHolder.INSTANCE;
    }

    /**
     * The module result is returned as is, with no not-null check such as the Gson factory
     * applies.
     */
    public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        return RetrofitModule.INSTANCE.provideHttpLoggingInterceptor();
    }

    private static final class LoggingInterceptorHolder {
        static final RetrofitModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new RetrofitModule_ProvideHttpLoggingInterceptorFactory();
    }
}
