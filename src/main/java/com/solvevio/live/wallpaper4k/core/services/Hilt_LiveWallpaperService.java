package com.solvevio.live.wallpaper4k.core.services;

import X7.j_2;

import android.service.wallpaper.WallpaperService;

import Z7.b_2;

/**
 * Injection happens in onCreate, before the base WallpaperService runs its own setup.
 */
public abstract class Hilt_LiveWallpaperService extends WallpaperService implements b_2 {
    private volatile j_2 componentManager = null;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onCreate() {
        // Fields must be set before super.onCreate, since base setup may reach subclass code that
        // uses them.
        inject();
        super.onCreate();
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock once the manager
     * exists.
     */
    public final j_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public j_2 createComponentManager() {
        return new j_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag makes repeated calls inject at most once.
        if (!this.injected) {
            this.injected = true;
            ((LiveWallpaperService_GeneratedInjector) generatedComponent()).injectLiveWallpaperService(
                    (LiveWallpaperService) this);
        }
    }
}
