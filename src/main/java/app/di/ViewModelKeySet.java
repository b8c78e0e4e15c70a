/*
 * Serves as the activity-level component. It names the view models Hilt may build, hands Hilt a
 * factory made of those names and a view-model component builder, and injects MainActivity's
 * fields. All injected values come from the singleton component's providers.
 */
package app.di;

import app.billing.BillingInjector;
import app.callbacks.ActivityInjector;
import app.config.RemoteConfigManager;
import app.locale.AppDataStore;

import ads.AdController;
import ads.loading.AdLoadingState;

import com.solvevio.live.wallpaper4k.app.MainActivity;
import com.solvevio.live.wallpaper4k.core.billing.BillingActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.common.collect.ImmutableSet;

public final class ViewModelKeySet implements ActivityComponent, ActivityInjector, BillingInjector, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final SingletonComponentImpl singletonComponent;

    public ViewModelKeySet(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    /**
     * These are fully qualified class names. A view model whose name is missing or misspelled here
     * is not recognised by Hilt's factory for this activity. A new set is built on every call.
     */
    public final ImmutableSet keys() {
        return ImmutableSet.of("com.solvevio.live.wallpaper4k.core.billing.BaseViewModel", "com.solvevio.live.wallpaper4k.core.billing.BillingViewModel", "com.solvevio.live.wallpaper4k.features.category.CategoryDetailViewModel", "com.solvevio.live.wallpaper4k.features.home.screens.CategoryViewModel", "com.solvevio.live.wallpaper4k.features.home.screens.FavoriteViewModel", "com.solvevio.live.wallpaper4k.features.home.HomeMainViewModel", "com.solvevio.live.wallpaper4k.features.home.screens.HomeViewModel", "com.solvevio.live.wallpaper4k.features.language.LanguageViewModel", "com.solvevio.live.wallpaper4k.features.onboarding.OnboardingViewModel", "com.solvevio.live.wallpaper4k.features.preview.PreviewViewModel", "com.solvevio.live.wallpaper4k.features.search.SearchViewModel", "com.solvevio.live.wallpaper4k.features.settings.SettingViewModel", "com.solvevio.live.wallpaper4k.features.splash.SplashViewModel");
    }

    /** The view models Hilt may create here, by class: those in keys(). */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // LinkedHashMap keeps the order of keys(), and every value is TRUE.
        Map<String, Boolean> keys = new LinkedHashMap<>();
        for (Object key : keys()) {
            keys.put((String) key, Boolean.TRUE);
        }
        // LazyClassKeyMap matches by class name, so these classes are not loaded when the map is
        // built.
        return LazyClassKeyMap.of(keys);
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call makes a new builder from the singleton component alone.
        return new ViewModelCBuilder(singletonComponent);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Every call rebuilds both the key map and the builder. Hilt's default factories use the
        // pair to decide which view models to create through the Hilt component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
        // settingsStore, networkMonitor and useCase are DoubleCheck providers, so every
        // MainActivity gets the same AppDataStore, AdLoadingState and AdController.
        activity.appDataStore = (AppDataStore) singletonComponent.settingsStore.get();
        activity.remoteConfigManager = (RemoteConfigManager) singletonComponent.converter.get();
        activity.adLoading = (AdLoadingState) singletonComponent.networkMonitor.get();
        // useCase holds the AdController of case 35, which is built from the ad bindings on first
        // request.
        activity.adController = (AdController) singletonComponent.useCase.get();
    }

    /** The premium screen has no injected fields: its view model comes from the Hilt factory. */
    @Override
    public void injectBillingActivity(BillingActivity activity) {
    }
}
