/*
 * Exposes the repository's paged wallpaper search for one menu as a Flow whose upstream work runs
 * on the injected I/O dispatcher.
 */
package app.wallpaper2;

import app.wallpaper.data.WallpaperRepository;
import app.wallpaper.data2.WallpaperUtils;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class WallpaperFeed {
   public final WallpaperRepository repository;
   public final CoroutineDispatcher dispatcher;

   public WallpaperFeed(WallpaperRepository wallpaperRepository, CoroutineDispatcher ioDispatcher) {
      WallpaperUtils.checkParameterNotNull(wallpaperRepository, "wallpaperRepository");
      WallpaperUtils.checkParameterNotNull(ioDispatcher, "ioDispatcher");
      this.repository = wallpaperRepository;
      this.dispatcher = ioDispatcher;
   }

   public final Flow wallpapersForMenu(String menu) {
      WallpaperUtils.checkParameterNotNull(menu, "menu");
      // Exactly one of the two menu arguments is set, depending on whether the menu is "live".
      String category = !WallpaperUtils.equalsNullable(menu, "live") ? menu : null;
      String liveMenu = !WallpaperUtils.equalsNullable(menu, "live") ? null : "live";
      // flowOn shifts upstream work onto the dispatcher, so collectors on other threads don't run
      // the search themselves.
      return FlowKt.flowOn(WallpaperUtils.searchPagingFlow(this.repository, null, category, liveMenu, 37), this.dispatcher);
   }
}
