/*
 * A startup step that resolves the billing repository lazily when init runs, opens its connection
 * and then queries purchases.
 */
package com.solvevio.live.wallpaper4k.core.common.initializers;

import timber.log.Timber;
import android.app.Application;

import app.billing.BillingRepository;

import dagger.Lazy;

import app.wallpaper.data2.WallpaperUtils;

public final class BillingInitializer implements AppInitializer {
    public static final int $stable = 0;
    private final Lazy busService;

    public BillingInitializer(Lazy lazy) {
        WallpaperUtils.checkParameterNotNull(lazy, "busService");
        this.busService = lazy;
    }

    @Override
    public void init(Application application) {
        WallpaperUtils.checkParameterNotNull(application, "app");
        // The Lazy defers creating the repository until init. The cast fails if the resolved
        // object is not a BillingRepository.
        BillingRepository repository = (BillingRepository) this.busService.get();
        Timber.Forest.d("", new Object[0]);
        // The connection is started before purchases are queried.
        repository.startConnection();
        repository.queryPurchases();
    }
}
