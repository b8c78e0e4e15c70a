package com.solvevio.live.wallpaper4k.core.network.di;

import inject.Factory;

import logging.LoggingInterceptor;

import factories.LoggingInterceptorHolder;

/**
 * Returns the module's logging interceptor with no null check. create() returns a shared holder
 * instance.
 */
public final class RetrofitModule_ProvideHttpLoggingInterceptorFactory implements Factory<LoggingInterceptor> {
    @Override
    public LoggingInterceptor get() {
        return provideHttpLoggingInterceptor();
    }

    public static RetrofitModule_ProvideHttpLoggingInterceptorFactory create() {
        return LoggingInterceptorHolder.INSTANCE;
    }

    public static LoggingInterceptor provideHttpLoggingInterceptor() {
        return RetrofitModule.INSTANCE.provideHttpLoggingInterceptor();
    }
}
