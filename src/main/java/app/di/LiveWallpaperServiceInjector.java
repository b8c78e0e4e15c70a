/*
 * Fills the three injected fields of LiveWallpaperService from the singleton component's
 * providers: the main-thread dispatcher, the settings store and the wallpaper repository.
 */
package app.di;

import app.locale.AppDataStore;
import app.notify.ServiceInjector;
import app.wallpaper.data.WallpaperRepository;

import com.solvevio.live.wallpaper4k.core.services.LiveWallpaperService;
import com.solvevio.live.wallpaper4k.core.services.LiveWallpaperService_GeneratedInjector;
import com.solvevio.live.wallpaper4k.core.services.LiveWallpaperService_MembersInjector;

import dagger.hilt.internal.GeneratedComponent;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LiveWallpaperServiceInjector implements ServiceInjector, LiveWallpaperService_GeneratedInjector, GeneratedComponent {
    public final SingletonComponentImpl singletonComponent;

    public LiveWallpaperServiceInjector(SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
    }

    @Override
    public final void injectLiveWallpaperService(LiveWallpaperService liveWallpaperService) {
        LiveWallpaperService_MembersInjector.injectMainDispatcher(liveWallpaperService, (CoroutineDispatcher) this.singletonComponent.mainDispatcher.get());
        // settingsStore holds the AppLocaleProvider built by case 26 of SwitchingProvider and is
        // cast to AppDataStore here, so that class must remain one. Because it is a DoubleCheck
        // provider, the service gets the same instance the activities receive.
        LiveWallpaperService_MembersInjector.injectDataStore(liveWallpaperService, (AppDataStore) this.singletonComponent.settingsStore.get());
        LiveWallpaperService_MembersInjector.injectWallpaperRepository(liveWallpaperService, (WallpaperRepository) this.singletonComponent.wallpaperRepository.get());
    }
}
