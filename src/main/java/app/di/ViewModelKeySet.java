package app.di;

import app.billing.BillingInjector;
import app.callbacks.ActivityInjector;

import com.google.common.collect.ImmutableSet;

/**
 * Holds the singleton and activity-retained components and lists, by fully qualified name, the
 * view models known to this scope.
 */
public final class ViewModelKeySet implements ActivityInjector, BillingInjector, W7.a_2, W7.g_2, Z7.a_2 {
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final SingletonComponentImpl singletonComponent;

    public ViewModelKeySet(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    /**
     * The thirteen entries are plain strings, not class references, so renaming or moving a view
     * model class compiles fine while its entry here no longer matches.
     */
    public final ImmutableSet keys() {
        return ImmutableSet.of("com.solvevio.live.wallpaper4k.core.billing.BaseViewModel", "com.solvevio.live.wallpaper4k.core.billing.BillingViewModel", "com.solvevio.live.wallpaper4k.features.category.CategoryDetailViewModel", "com.solvevio.live.wallpaper4k.features.home.screens.CategoryViewModel", "com.solvevio.live.wallpaper4k.features.home.screens.FavoriteViewModel", "com.solvevio.live.wallpaper4k.features.home.HomeMainViewModel", "com.solvevio.live.wallpaper4k.features.home.screens.HomeViewModel", "com.solvevio.live.wallpaper4k.features.language.LanguageViewModel", "com.solvevio.live.wallpaper4k.features.onboarding.OnboardingViewModel", "com.solvevio.live.wallpaper4k.features.preview.PreviewViewModel", "com.solvevio.live.wallpaper4k.features.search.SearchViewModel", "com.solvevio.live.wallpaper4k.features.settings.SettingViewModel", "com.solvevio.live.wallpaper4k.features.splash.SplashViewModel");
    }
}
