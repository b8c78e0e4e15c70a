/*
 * A Dagger factory that builds a new BusInitializer on each get call.
 */
package com.solvevio.live.wallpaper4k.core.common.initializers;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import dagger.Lazy;

import javax.inject.Provider;

public final class BusInitializer_Factory implements Factory {
    private final Provider busServiceProvider;

    public BusInitializer_Factory(Provider provider) {
        this.busServiceProvider = provider;
    }

    public static BusInitializer_Factory create(Provider provider) {
        return new BusInitializer_Factory(provider);
    }

    public static BusInitializer newInstance(Lazy lazy) {
        return new BusInitializer(lazy);
    }

    @Override
    public BusInitializer get() {
        // DoubleCheck.lazy ensures the wrapped provider is called at most once for each Lazy it
        // returns.
        return newInstance(DoubleCheck.lazy(this.busServiceProvider));
    }
}
