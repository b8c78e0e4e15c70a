/*
 * Dagger factory for the module's EventListener.Factory; it is stateless, so create returns one
 * shared instance held by a nested class that initializes on first use.
 */
package com.solvevio.live.wallpaper4k.core.network.di;

import dagger.internal.Factory;

import okhttp3.EventListener;

public final class RetrofitModule_ProvideHttpEventListenerFactory implements Factory<EventListener.Factory> {
    @Override
    public EventListener.Factory get() {
        return provideHttpEventListener();
    }

    public static RetrofitModule_ProvideHttpEventListenerFactory create() {
        return EventListenerHolder.INSTANCE;
    }

    /**
     * Unlike the Gson factory, no not-null check is applied to the result.
     */
    public static EventListener.Factory provideHttpEventListener() {
        return RetrofitModule.INSTANCE.provideHttpEventListener();
    }

    private static final class EventListenerHolder {
        static final RetrofitModule_ProvideHttpEventListenerFactory INSTANCE = new RetrofitModule_ProvideHttpEventListenerFactory();
    }
}
