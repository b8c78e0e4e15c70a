/*
 * Prepares ad and config state whenever this splash view model is created. It clears the last
 * config flag, drops cached ads, native ad states and interstitial slots, resets the counters,
 * pauses ads and starts a remote config fetch. onCleared lifts the pause when the view model is
 * destroyed.
 */
package com.solvevio.live.wallpaper4k.features.splash;

import timber.log.Timber;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.callbacks.CallbackAdapter;

import ads.AdController;

import app.ads.interstitial.AdSink;

import ads.nativead.NativeAdLoader;

import ads.appopen.AppOpenAdManager;

import ads.banner.BannerAdServiceImpl;

import app.config.RemoteConfig;
import app.config.RemoteConfigManager;

import app.locale.AppDataStore;

import androidx.lifecycle.ViewModel;

public final class SplashViewModel extends ViewModel {
    public final AppDataStore appDataStore;
    public final RemoteConfigManager remoteConfigManager;
    public final AdController splashComponents;

    public SplashViewModel(AppDataStore appDataStore, RemoteConfigManager remoteConfigManager, AdController splashComponents) {
        super();
        this.appDataStore = appDataStore;
        this.remoteConfigManager = remoteConfigManager;
        this.splashComponents = splashComponents;
        Timber.Forest.d("", new Object[0]);
        // Copy the current config with its last flag reset to false.
        MutableStateFlow mutableState = splashComponents.remoteConfigManager.configState;
        RemoteConfig value = (RemoteConfig) mutableState.getValue();
        // The other fields are passed positionally in constructor order, so adding or reordering a
        // RemoteConfig field means updating this call.
        mutableState.setValue(new RemoteConfig(value.skipSecondOnboarding, value.showPage2OnboardingNative, value.languageAdType, value.onboardingAdType, value.isSearchInterEnabled, value.isCategoryInterEnabled, value.isOnboardingInterEnable, value.isOnboardingFullScreenEnable, value.countBack, value.countSearch, value.countIap, value.countSetSave, value.interOnboarding2, value.interSet2, value.interSave2, value.interOpenWall2, value.interBackWall2, value.interSearchWall2, value.interCategory2, value.nativeFullscreenOnboarding2, false));
        // Reset cached ads and counters before the splash flow starts.
        AppOpenAdManager appOpenAdManager = (AppOpenAdManager) splashComponents.openAdService;
        // These casts assume the concrete ad service classes; any other implementation fails with
        // ClassCastException.
        appOpenAdManager.appOpenAd = null;
        AdSink interAdService = (AdSink) splashComponents.interAdService;
        interAdService.slots.clear();
        NativeAdLoader nativeAdService = (NativeAdLoader) splashComponents.nativeAdService;
        // The six native ad state flows are all set to null, so none still refers to an ad from
        // before the splash.
        nativeAdService.loadedAd.setValue(null);
        nativeAdService.failedAd.setValue(null);
        nativeAdService.pendingAd.setValue(null);
        nativeAdService.showingAd.setValue(null);
        nativeAdService.dismissedAd.setValue(null);
        nativeAdService.errorAd.setValue(null);
        BannerAdServiceImpl bannerAdService = (BannerAdServiceImpl) splashComponents.bannerAdService;
        bannerAdService.cache.clear();
        splashComponents.bannerCounter = 3;
        splashComponents.interCounter = 2;
        splashComponents.imageAdCounter = 0;
        // Ads stay paused for the whole life of this view model, and onCleared resumes them.
        splashComponents.setAdsPaused(true);
        // The fetch is asynchronous, so the constructor returns before the new config is active.
        // CallbackAdapter, built with remoteConfigManager, handles the completed fetch.
        remoteConfigManager.remoteConfig.fetchAndActivate().addOnCompleteListener(new CallbackAdapter(remoteConfigManager, 1));
    }

    @Override
    public final void onCleared() {
        splashComponents.setAdsPaused(false);
    }
}
