/*
 * Makes a service's component from the singleton component alone. The service passed in is not
 * stored, so each build() gives the same kind of component.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Builds a service's component, which injects LiveWallpaperService.
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    private final SingletonComponentImpl singletonComponent;

    public ServiceCBuilder(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * Returns this so calls can chain, without keeping the service.
     */
    @Override
    public ServiceCBuilder service(Service service) {
        return this;
    }

    /**
     * Each call makes a fresh LiveWallpaperServiceInjector.
     */
    @Override
    public ServiceComponent build() {
        return new LiveWallpaperServiceInjector(singletonComponent);
    }
}
