/*
 * Sets the injected fields of a LiveWallpaperService from three providers. On every call,
 * injectMembers asks each provider for a value, in the order main dispatcher, data store,
 * repository, and passes it to a static setter that writes the field directly. The static setters
 * can also be called on their own with ready values.
 */
package com.solvevio.live.wallpaper4k.core.services;

import dagger.MembersInjector;

import app.locale.AppDataStore;

import javax.inject.Provider;

import app.wallpaper.data.WallpaperRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LiveWallpaperService_MembersInjector implements MembersInjector<LiveWallpaperService> {
    private final Provider<CoroutineDispatcher> mainDispatcherProvider;

    private final Provider<AppDataStore> dataStoreProvider;

    private final Provider<WallpaperRepository> wallpaperRepositoryProvider;

    public LiveWallpaperService_MembersInjector(Provider<CoroutineDispatcher> mainDispatcherProvider,
                                                Provider<AppDataStore> dataStoreProvider,
                                                Provider<WallpaperRepository> wallpaperRepositoryProvider) {
        this.mainDispatcherProvider = mainDispatcherProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.wallpaperRepositoryProvider = wallpaperRepositoryProvider;
    }

    /**
     * Returns a new injector on every call; the providers are kept, not resolved, until
     * injectMembers runs.
     */
    public static MembersInjector<LiveWallpaperService> create(
            Provider<CoroutineDispatcher> mainDispatcherProvider,
            Provider<AppDataStore> dataStoreProvider,
            Provider<WallpaperRepository> wallpaperRepositoryProvider) {
        return new LiveWallpaperService_MembersInjector(mainDispatcherProvider, dataStoreProvider, wallpaperRepositoryProvider);
    }

    @Override
    public void injectMembers(LiveWallpaperService instance) {
        // Whether each get() returns a shared or a fresh object depends on how the provider is
        // bound; nothing here caches the values.
        injectMainDispatcher(instance, mainDispatcherProvider.get());
        injectDataStore(instance, dataStoreProvider.get());
        injectWallpaperRepository(instance, wallpaperRepositoryProvider.get());
    }

    public static void injectDataStore(LiveWallpaperService instance, AppDataStore dataStore) {
        // Writes the field even if it already holds a value, so a second injection replaces the
        // first.
        instance.dataStore = dataStore;
    }

    public static void injectMainDispatcher(LiveWallpaperService instance,
                                            CoroutineDispatcher mainDispatcher) {
        instance.mainDispatcher = mainDispatcher;
    }

    public static void injectWallpaperRepository(LiveWallpaperService instance,
                                                 WallpaperRepository wallpaperRepository) {
        instance.wallpaperRepository = wallpaperRepository;
    }
}
