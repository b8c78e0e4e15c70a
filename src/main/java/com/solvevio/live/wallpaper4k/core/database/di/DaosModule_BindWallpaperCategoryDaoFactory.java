package com.solvevio.live.wallpaper4k.core.database.di;

import javax.inject.Provider;

import com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase;
import com.solvevio.live.wallpaper4k.core.database.dao.GetWallpaperDao;

import d9.b_2;

/**
 * The name says category, but the result is GetWallpaperDao. Each get() reads dbProvider again,
 * with no caching.
 */
public final class DaosModule_BindWallpaperCategoryDaoFactory implements dagger.internal.Provider {
  private final Provider dbProvider;

  public DaosModule_BindWallpaperCategoryDaoFactory(Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public GetWallpaperDao get() {
    return bindWallpaperCategoryDao((WallpaperDatabase) dbProvider.get());
  }

  public static DaosModule_BindWallpaperCategoryDaoFactory create(Provider dbProvider) {
    return new DaosModule_BindWallpaperCategoryDaoFactory(dbProvider);
  }

  /**
   * Static path shared with get(). The DAO passes through b_2.l before it is returned.
   */
  public static GetWallpaperDao bindWallpaperCategoryDao(WallpaperDatabase db) {
    GetWallpaperDao dao = DaosModule.INSTANCE.bindWallpaperCategoryDao(db);
    b_2.l(dao);
    return dao;
  }
}
