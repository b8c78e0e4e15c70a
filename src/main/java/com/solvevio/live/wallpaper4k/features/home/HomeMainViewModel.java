/*
 * Holds the remote config manager and app data store for the home screen, plus the selected tab
 * kept as a plain field.
 */
package com.solvevio.live.wallpaper4k.features.home;

import app.config.RemoteConfigManager;

import app.locale.AppDataStore;

import androidx.lifecycle.ViewModel;

public final class HomeMainViewModel extends ViewModel {

    public final RemoteConfigManager remoteConfigManager;

    public final AppDataStore appDataStore;

    public int currentTab;

    public HomeMainViewModel(RemoteConfigManager remoteConfigManager, AppDataStore appDataStore) {
        this.remoteConfigManager = remoteConfigManager;
        this.appDataStore = appDataStore;
        // The tab is not saved state, so each new instance starts at 3.
        this.currentTab = 3;
    }
}
