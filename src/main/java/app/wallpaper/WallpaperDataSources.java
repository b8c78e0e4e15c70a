/*
 * Bundles the DataSource.Factory and CoroutineDispatcher used for wallpaper loading.
 * UriWallpaperCoroutine calls the factory once per run to obtain a new DataSource.
 */
package app.wallpaper;

import androidx.media3.datasource.DataSource;

import kotlinx.coroutines.CoroutineDispatcher;

public final class WallpaperDataSources {

    public final DataSource.Factory datasourceFactory;
    public final CoroutineDispatcher ioDispatcher;


    public WallpaperDataSources(DataSource.Factory datasourceFactory,
                         CoroutineDispatcher ioDispatcher) {
        this.datasourceFactory = datasourceFactory;
        this.ioDispatcher = ioDispatcher;
    }

}
