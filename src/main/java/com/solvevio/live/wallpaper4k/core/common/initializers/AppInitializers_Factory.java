/*
 * A Dagger factory for AppInitializers. Each get call pulls the initializer set from its provider
 * and wraps it in a new AppInitializers.
 */
package com.solvevio.live.wallpaper4k.core.common.initializers;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class AppInitializers_Factory implements Factory {
    private final Provider initializersProvider;

    public AppInitializers_Factory(Provider provider) {
        this.initializersProvider = provider;
    }

    @Override
    public AppInitializers get() {
        // The provider has no type, so its result is cast to Set without a check.
        return newInstance((Set) this.initializersProvider.get());
    }

    public static AppInitializers_Factory create(Provider provider) {
        return new AppInitializers_Factory(provider);
    }

    public static AppInitializers newInstance(Set<AppInitializer> set) {
        return new AppInitializers(set);
    }
}
