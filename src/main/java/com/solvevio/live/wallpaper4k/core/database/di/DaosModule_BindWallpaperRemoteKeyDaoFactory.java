package com.solvevio.live.wallpaper4k.core.database.di;

import javax.inject.Provider;

import com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao;

import d9.b_2;

/**
 * Nothing is kept between calls. Each get() reads dbProvider again and returns
 * wallpaperRemoteKeys() from it.
 */
public final class DaosModule_BindWallpaperRemoteKeyDaoFactory implements dagger.internal.Provider {
  private final Provider dbProvider;

  public DaosModule_BindWallpaperRemoteKeyDaoFactory(Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WallpaperRemoteKeyDao get() {
    return bindWallpaperRemoteKeyDao((WallpaperDatabase) dbProvider.get());
  }

  public static DaosModule_BindWallpaperRemoteKeyDaoFactory create(Provider dbProvider) {
    return new DaosModule_BindWallpaperRemoteKeyDaoFactory(dbProvider);
  }

  /**
   * Static path shared with get(). The DAO passes through b_2.l before it is returned to the
   * caller.
   */
  public static WallpaperRemoteKeyDao bindWallpaperRemoteKeyDao(WallpaperDatabase db) {
    WallpaperRemoteKeyDao dao = DaosModule.INSTANCE.bindWallpaperRemoteKeyDao(db);
    b_2.l(dao);
    return dao;
  }
}
