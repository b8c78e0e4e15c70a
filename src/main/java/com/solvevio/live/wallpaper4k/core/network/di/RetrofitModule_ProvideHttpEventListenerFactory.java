package com.solvevio.live.wallpaper4k.core.network.di;

import inject.Factory;

import logging.EventListenerFactory;

import factories.EventListenerHolder;

/**
 * Returns the module's event listener. Unlike the Gson, HTTP, REST and service factories, no null
 * check is applied to the result.
 */
public final class RetrofitModule_ProvideHttpEventListenerFactory implements Factory<EventListenerFactory> {
    @Override
    public EventListenerFactory get() {
        return provideHttpEventListener();
    }

    public static RetrofitModule_ProvideHttpEventListenerFactory create() {
        return EventListenerHolder.INSTANCE;
    }

    public static EventListenerFactory provideHttpEventListener() {
        return RetrofitModule.INSTANCE.provideHttpEventListener();
    }
}
