/*
 * A Dagger factory that supplies DatabaseInitializer.
 */
package com.solvevio.live.wallpaper4k.core.common.initializers;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import dagger.Lazy;

import javax.inject.Provider;

public final class DatabaseInitializer_Factory implements Factory {
    private final Provider databaseProvider;

    public DatabaseInitializer_Factory(Provider provider) {
        this.databaseProvider = provider;
    }

    public static DatabaseInitializer_Factory create(Provider provider) {
        return new DatabaseInitializer_Factory(provider);
    }

    public static DatabaseInitializer newInstance(Lazy lazy) {
        return new DatabaseInitializer(lazy);
    }

    @Override
    public DatabaseInitializer get() {
        // Each call builds a new initializer around a fresh DoubleCheck Lazy, which calls the
        // database provider no more than once and then caches the value.
        return newInstance(DoubleCheck.lazy(this.databaseProvider));
    }
}
