/*
 * Produces a WallpaperDao on each get() call by fetching the database from dbProvider and
 * delegating to DaosModule.bindWallpaperDao. No DAO is cached here.
 */
package com.solvevio.live.wallpaper4k.core.database.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao;

public final class DaosModule_BindWallpaperDaoFactory implements dagger.internal.Provider {
  private final Provider dbProvider;

  public DaosModule_BindWallpaperDaoFactory(Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WallpaperDao get() {
    return bindWallpaperDao((WallpaperDatabase) dbProvider.get());
  }

  public static DaosModule_BindWallpaperDaoFactory create(Provider dbProvider) {
    return new DaosModule_BindWallpaperDaoFactory(dbProvider);
  }

  /**
   * Static entry point usable without a factory; a null from DaosModule raises an exception rather
   * than being returned.
   */
  public static WallpaperDao bindWallpaperDao(WallpaperDatabase db) {
    WallpaperDao dao = DaosModule.INSTANCE.bindWallpaperDao(db);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
