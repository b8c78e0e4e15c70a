package app.wallpaper;

import z8.z_2;

/**
 * Holds the data source factory and dispatcher the wallpaper coroutines are given.
 */
public final class WallpaperDataSources {

    public final v2.g_2 datasourceFactory;
    public final z_2 ioDispatcher;


    public WallpaperDataSources(v2.g_2 datasourceFactory,
                         z_2 ioDispatcher) {
        this.datasourceFactory = datasourceFactory;
        this.ioDispatcher = ioDispatcher;
    }

}
