/*
 * Holds a wallpaper repository together with an I/O dispatcher, checking both on construction.
 */
package app.wallpaper2;

import app.wallpaper.data.WallpaperRepository;
import app.wallpaper.data2.WallpaperUtils;
import kotlinx.coroutines.CoroutineDispatcher;

public final class WallpaperRepositoryHolder {
   public final WallpaperRepository repository;
   public final CoroutineDispatcher dispatcher;

   public WallpaperRepositoryHolder(WallpaperRepository wallpaperRepository, CoroutineDispatcher ioDispatcher) {
      // Each argument goes through checkParameterNotNull with its parameter name before any field
      // is assigned.
      WallpaperUtils.checkParameterNotNull(wallpaperRepository, "wallpaperRepository");
      WallpaperUtils.checkParameterNotNull(ioDispatcher, "ioDispatcher");
      this.repository = wallpaperRepository;
      this.dispatcher = ioDispatcher;
   }
}
