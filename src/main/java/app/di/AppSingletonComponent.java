package app.di;

import com.solvevio.live.wallpaper4k.app.WallpaperApp;

/**
 * The singleton component as the application sees it: it injects the application's fields.
 */
public interface AppSingletonComponent {
    void injectWallpaperApp(WallpaperApp application);
}
