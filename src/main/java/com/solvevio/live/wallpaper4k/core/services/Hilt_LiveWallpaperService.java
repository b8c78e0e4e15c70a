/*
 * Base class for LiveWallpaperService that wires in dependency injection. onCreate injects the
 * fields before the platform onCreate runs, using a service component that componentManager()
 * creates lazily, once. The injected flag stops a second inject() call from injecting again.
 */
package com.solvevio.live.wallpaper4k.core.services;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import android.service.wallpaper.WallpaperService;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LiveWallpaperService extends WallpaperService implements GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager = null;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    public final ServiceComponentManager componentManager() {
        // Double-checked locking. The volatile field makes a manager published by one thread
        // visible to the others, and the second null check inside the lock stops two threads from
        // each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting. The cast below requires this object to be a
            // LiveWallpaperService.
            this.injected = true;
            ((LiveWallpaperService_GeneratedInjector) generatedComponent()).injectLiveWallpaperService(
                    (LiveWallpaperService) this);
        }
    }
}
