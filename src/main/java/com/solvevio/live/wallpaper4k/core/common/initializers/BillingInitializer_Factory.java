/*
 * A Dagger factory for BillingInitializer. Each get call wraps the provider in DoubleCheck.lazy
 * and builds a new initializer.
 */
package com.solvevio.live.wallpaper4k.core.common.initializers;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import dagger.Lazy;

import javax.inject.Provider;

public final class BillingInitializer_Factory implements Factory {
    private final Provider busServiceProvider;

    public BillingInitializer_Factory(Provider provider) {
        this.busServiceProvider = provider;
    }

    public static BillingInitializer_Factory create(Provider provider) {
        return new BillingInitializer_Factory(provider);
    }

    public static BillingInitializer newInstance(Lazy lazy) {
        return new BillingInitializer(lazy);
    }

    @Override
    public BillingInitializer get() {
        // DoubleCheck.lazy resolves the provider at most once per Lazy and reuses the cached
        // result on later calls.
        return newInstance(DoubleCheck.lazy(this.busServiceProvider));
    }
}
