/*
 * Dagger factory that, on each get(), fetches a DummyDatabase and a WallpaperDatabase from its two
 * providers and passes them, in that order, to a new FallbackDatabaseHandler. newInstance does the
 * same from values already at hand.
 */
package com.solvevio.live.wallpaper4k.core.database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FallbackDatabaseHandler_Factory implements Factory {
    private final Provider databaseProvider;
    private final Provider dummyDatabaseProvider;

    /**
     * create forwards its providers by position, so the dummy database's provider has to come
     * first.
     */
    public FallbackDatabaseHandler_Factory(Provider dummyDatabaseProvider, Provider databaseProvider) {
        this.dummyDatabaseProvider = dummyDatabaseProvider;
        this.databaseProvider = databaseProvider;
    }

    public static FallbackDatabaseHandler_Factory create(Provider provider, Provider provider2) {
        return new FallbackDatabaseHandler_Factory(provider, provider2);
    }

    public static FallbackDatabaseHandler newInstance(DummyDatabase dummyDatabase, WallpaperDatabase wallpaperDatabase) {
        return new FallbackDatabaseHandler(dummyDatabase, wallpaperDatabase);
    }

    @Override
    public FallbackDatabaseHandler get() {
        return newInstance((DummyDatabase) this.dummyDatabaseProvider.get(), (WallpaperDatabase) this.databaseProvider.get());
    }
}
