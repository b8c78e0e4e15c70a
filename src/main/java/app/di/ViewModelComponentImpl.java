package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.config.RemoteConfigManager;
import app.locale.AppDataStore;

import ads.AdController;
import ads.loading.AdLoadingState;
import app.wallpaper.WallpaperActions;
import app.wallpaper.data.WallpaperRepository;
import app.wallpaper2.WallpaperFeed;
import app.wallpaper2.WallpaperRepositoryHolder;

import com.google.common.collect.ImmutableMap;
import com.solvevio.live.wallpaper4k.features.home.HomeMainViewModel;
import com.solvevio.live.wallpaper4k.features.language.LanguageViewModel;
import com.solvevio.live.wallpaper4k.features.onboarding.OnboardingViewModel;
import com.solvevio.live.wallpaper4k.features.preview.PreviewViewModel;
import com.solvevio.live.wallpaper4k.features.settings.SettingViewModel;
import com.solvevio.live.wallpaper4k.features.splash.SplashViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The component of one view model: it builds each Hilt view model from the singletons it needs (and
 * its saved state).
 */
public final class ViewModelComponentImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    private final SingletonComponentImpl singletonComponent;
    private final SavedStateHandle savedStateHandle;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        SingletonComponentImpl s = singletonComponent;
        return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builder()
                .put("com.solvevio.live.wallpaper4k.features.home.HomeMainViewModel",
                        () -> new HomeMainViewModel((RemoteConfigManager) s.converter.get(), (AppDataStore) s.settingsStore.get()))
                .put("com.solvevio.live.wallpaper4k.features.language.LanguageViewModel",
                        () -> new LanguageViewModel((AppDataStore) s.settingsStore.get()))
                .put("com.solvevio.live.wallpaper4k.features.onboarding.OnboardingViewModel",
                        () -> new OnboardingViewModel())
                .put("com.solvevio.live.wallpaper4k.features.preview.PreviewViewModel",
                        () -> new PreviewViewModel((WallpaperRepository) s.wallpaperRepository.get(), (WallpaperFeed) s.cacheManager.get(), (WallpaperRepositoryHolder) s.preferencesManager.get(), (AppDataStore) s.settingsStore.get(), (WallpaperActions) s.remoteDataSource.get(), (AdLoadingState) s.networkMonitor.get(), savedStateHandle))
                .put("com.solvevio.live.wallpaper4k.features.settings.SettingViewModel",
                        () -> new SettingViewModel((AppDataStore) s.settingsStore.get()))
                .put("com.solvevio.live.wallpaper4k.features.splash.SplashViewModel",
                        () -> new SplashViewModel((AppDataStore) s.settingsStore.get(), (RemoteConfigManager) s.converter.get(), (AdController) s.useCase.get()))
                .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
