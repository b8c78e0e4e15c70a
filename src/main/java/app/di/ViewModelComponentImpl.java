/*
 * Maps each Hilt view model's class name to a provider that constructs that view model.
 * getHiltViewModelMap fills an ImmutableMap keyed by fully-qualified names and wraps it in
 * LazyClassKeyMap, so a caller can look a view model up by its Class. Each provider fetches its
 * dependencies from the singleton component's fields only when it runs, and casts each one to the
 * constructor's parameter type. CategoryDetailViewModel and PreviewViewModel also receive the
 * saved-state handle this component was built with. No view model here uses assisted injection, so
 * the assisted map is empty.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.billing.BillingDataSource;
import app.config.RemoteConfigManager;
import app.locale.AppDataStore;

import ads.AdController;
import ads.loading.AdLoadingState;
import app.wallpaper.WallpaperActions;
import app.wallpaper.data.CategoryRepository;
import app.wallpaper.data.RecentSearchRepository;
import app.wallpaper.data.WallpaperRepository;
import app.wallpaper2.WallpaperFeed;
import app.wallpaper2.WallpaperRepositoryHolder;
import bus.BusProvider;

import com.google.common.collect.ImmutableMap;
import com.solvevio.live.wallpaper4k.core.billing.BaseViewModel;
import com.solvevio.live.wallpaper4k.core.billing.BillingViewModel;

import com.solvevio.live.wallpaper4k.features.category.CategoryDetailViewModel;
import com.solvevio.live.wallpaper4k.features.home.HomeMainViewModel;
import com.solvevio.live.wallpaper4k.features.home.screens.CategoryViewModel;
import com.solvevio.live.wallpaper4k.features.home.screens.FavoriteViewModel;
import com.solvevio.live.wallpaper4k.features.home.screens.HomeViewModel;
import com.solvevio.live.wallpaper4k.features.language.LanguageViewModel;
import com.solvevio.live.wallpaper4k.features.onboarding.OnboardingViewModel;
import com.solvevio.live.wallpaper4k.features.preview.PreviewViewModel;
import com.solvevio.live.wallpaper4k.features.search.SearchViewModel;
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
    /**
     * The source of every dependency. A provider calls get() on these fields only when its view
     * model is built, not when the map is built.
     */
    private final SingletonComponentImpl singletonComponent;
    /**
     * Read by only two providers: CategoryDetailViewModel and PreviewViewModel. The other view
     * models never see it.
     */
    private final SavedStateHandle savedStateHandle;

    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandle = savedStateHandle;
    }

    /**
     * Builds a new map on each call. The lambdas capture s and savedStateHandle rather than
     * dependency values. A key must be the exact fully-qualified class name, or looking up that
     * view model finds no provider.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Local alias captured by every provider lambda below.
        SingletonComponentImpl s = singletonComponent;
        // The 13 entries pair each constructor with casts of matching types. For example,
        // s.converter.get() becomes a RemoteConfigManager for both HomeMainViewModel and
        // SplashViewModel, and s.settingsStore becomes an AppDataStore for six view models.
        // BaseViewModel and OnboardingViewModel take no arguments. If a constructor's parameters
        // change, its entry's fields and casts must change with them, or the build fails with a
        // ClassCastException.
        return LazyClassKeyMap.of(ImmutableMap.<String, Provider<ViewModel>>builder()
                .put("com.solvevio.live.wallpaper4k.core.billing.BaseViewModel", () -> new BaseViewModel())
                .put("com.solvevio.live.wallpaper4k.core.billing.BillingViewModel",
                        () -> new BillingViewModel((BillingDataSource) s.service.get()))
                .put("com.solvevio.live.wallpaper4k.features.category.CategoryDetailViewModel",
                        () -> new CategoryDetailViewModel((WallpaperRepository) s.wallpaperRepository.get(), (CategoryRepository) s.categoryRepository.get(), savedStateHandle))
                .put("com.solvevio.live.wallpaper4k.features.home.screens.CategoryViewModel",
                        () -> new CategoryViewModel((CategoryRepository) s.categoryRepository.get()))
                .put("com.solvevio.live.wallpaper4k.features.home.screens.FavoriteViewModel",
                        () -> new FavoriteViewModel((WallpaperRepository) s.wallpaperRepository.get()))
                .put("com.solvevio.live.wallpaper4k.features.home.HomeMainViewModel",
                        () -> new HomeMainViewModel((RemoteConfigManager) s.converter.get(), (AppDataStore) s.settingsStore.get()))
                .put("com.solvevio.live.wallpaper4k.features.home.screens.HomeViewModel",
                        () -> new HomeViewModel((WallpaperRepository) s.wallpaperRepository.get(), (WallpaperFeed) s.cacheManager.get(), (AppDataStore) s.settingsStore.get()))
                .put("com.solvevio.live.wallpaper4k.features.language.LanguageViewModel",
                        () -> new LanguageViewModel((AppDataStore) s.settingsStore.get()))
                .put("com.solvevio.live.wallpaper4k.features.onboarding.OnboardingViewModel",
                        () -> new OnboardingViewModel())
                .put("com.solvevio.live.wallpaper4k.features.preview.PreviewViewModel",
                        () -> new PreviewViewModel((WallpaperRepository) s.wallpaperRepository.get(), (WallpaperFeed) s.cacheManager.get(), (WallpaperRepositoryHolder) s.preferencesManager.get(), (AppDataStore) s.settingsStore.get(), (WallpaperActions) s.remoteDataSource.get(), (AdLoadingState) s.networkMonitor.get(), savedStateHandle))
                .put("com.solvevio.live.wallpaper4k.features.search.SearchViewModel",
                        () -> new SearchViewModel((WallpaperRepository) s.wallpaperRepository.get(), (CategoryRepository) s.categoryRepository.get(),
                                (RecentSearchRepository) s.recentSearchRepository.get(), (WallpaperRepositoryHolder) s.preferencesManager.get(), (BusProvider) s.mapper.get()))
                .put("com.solvevio.live.wallpaper4k.features.settings.SettingViewModel",
                        () -> new SettingViewModel((AppDataStore) s.settingsStore.get()))
                .put("com.solvevio.live.wallpaper4k.features.splash.SplashViewModel",
                        () -> new SplashViewModel((AppDataStore) s.settingsStore.get(), (RemoteConfigManager) s.converter.get(), (AdController) s.useCase.get()))
                .build());
    }

    /**
     * Collections.emptyMap() is immutable, and no entry above takes assisted arguments.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
