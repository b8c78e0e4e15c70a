/*
 * Produces the DAO that DaosModule.bindWallpaperCategoryDao returns, which is typed
 * GetWallpaperDao and read from the database's getWallpaperDao(), despite the method's name. The
 * database is fetched from dbProvider on each get() call.
 */
package com.solvevio.live.wallpaper4k.core.database.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase;
import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao;

public final class DaosModule_BindWallpaperCategoryDaoFactory implements dagger.internal.Provider {
  private final Provider dbProvider;

  public DaosModule_BindWallpaperCategoryDaoFactory(Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public GetWallpaperDao get() {
    // The database is requested only when get() runs, not when the factory is built, so creating
    // the factory does not open the database.
    return bindWallpaperCategoryDao((WallpaperDatabase) dbProvider.get());
  }

  public static DaosModule_BindWallpaperCategoryDaoFactory create(Provider dbProvider) {
    return new DaosModule_BindWallpaperCategoryDaoFactory(dbProvider);
  }

  /**
   * Static path shared with get(). The DAO passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static GetWallpaperDao bindWallpaperCategoryDao(WallpaperDatabase db) {
    GetWallpaperDao dao = DaosModule.INSTANCE.bindWallpaperCategoryDao(db);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
