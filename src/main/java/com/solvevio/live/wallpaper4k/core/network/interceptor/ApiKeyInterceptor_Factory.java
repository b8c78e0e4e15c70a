/*
 * Supplies ApiKeyInterceptor instances to dependency injection: a single shared factory, held
 * lazily in a nested class, builds a new interceptor on every get() call.
 */
package com.solvevio.live.wallpaper4k.core.network.interceptor;

import dagger.internal.Factory;

public final class ApiKeyInterceptor_Factory implements Factory<ApiKeyInterceptor> {
    @Override
    public ApiKeyInterceptor get() {
        return newInstance();
    }

    public static ApiKeyInterceptor_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static ApiKeyInterceptor newInstance() {
        return new ApiKeyInterceptor();
    }

    /**
     * Loaded only when create() first runs, so the shared factory is built once, on first use.
     */
    private static final class SingletonHolder {
        static final ApiKeyInterceptor_Factory INSTANCE = new ApiKeyInterceptor_Factory();
    }
}
