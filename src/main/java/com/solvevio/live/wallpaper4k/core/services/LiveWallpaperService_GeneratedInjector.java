/*
 * Injection entry point for LiveWallpaperService, reached by casting the generated service
 * component.
 */
package com.solvevio.live.wallpaper4k.core.services;

public interface LiveWallpaperService_GeneratedInjector {
    void injectLiveWallpaperService(LiveWallpaperService service);
}
