/*
 * Dagger factory for AppDatabaseCallback. It keeps four providers and builds a new callback on
 * each get(), wrapping the three DAO providers in DoubleCheck.lazy handles and fetching the
 * dispatcher immediately. newInstance lets callers construct the callback directly from values
 * they already hold.
 */
package com.solvevio.live.wallpaper4k.core.database;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.Lazy;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppDatabaseCallback_Factory implements Factory {
    private final Provider categoryDaoProvider;
    private final Provider ioDispatcherProvider;
    private final Provider wallpaperCategoryDaoProvider;
    private final Provider wallpaperDaoProvider;

    public AppDatabaseCallback_Factory(Provider categoryDaoProvider, Provider wallpaperDaoProvider, Provider wallpaperCategoryDaoProvider, Provider ioDispatcherProvider) {
        this.categoryDaoProvider = categoryDaoProvider;
        this.wallpaperDaoProvider = wallpaperDaoProvider;
        this.wallpaperCategoryDaoProvider = wallpaperCategoryDaoProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    public static AppDatabaseCallback_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new AppDatabaseCallback_Factory(provider, provider2, provider3, provider4);
    }

    public static AppDatabaseCallback newInstance(Lazy lazy, Lazy lazy2, Lazy lazy3, CoroutineDispatcher coroutineDispatcher) {
        return new AppDatabaseCallback(lazy, lazy2, lazy3, coroutineDispatcher);
    }

    @Override
    public AppDatabaseCallback get() {
        return newInstance(DoubleCheck.lazy(this.categoryDaoProvider), DoubleCheck.lazy(this.wallpaperDaoProvider), DoubleCheck.lazy(this.wallpaperCategoryDaoProvider), (CoroutineDispatcher) this.ioDispatcherProvider.get());
    }
}
