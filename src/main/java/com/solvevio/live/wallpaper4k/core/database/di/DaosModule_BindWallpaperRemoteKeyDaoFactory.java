package com.solvevio.live.wallpaper4k.core.database.di;

import a8.c_2;

import b8.a_2;

import com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao;

import d9.b_2;

/**
 * Nothing is kept between calls. Each get() reads dbProvider again and returns
 * wallpaperRemoteKeys() from it.
 */
public final class DaosModule_BindWallpaperRemoteKeyDaoFactory implements c_2 {
  private final a_2 dbProvider;

  public DaosModule_BindWallpaperRemoteKeyDaoFactory(a_2 dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WallpaperRemoteKeyDao get() {
    return bindWallpaperRemoteKeyDao((WallpaperDatabase) dbProvider.get());
  }

  public static DaosModule_BindWallpaperRemoteKeyDaoFactory create(a_2 dbProvider) {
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
