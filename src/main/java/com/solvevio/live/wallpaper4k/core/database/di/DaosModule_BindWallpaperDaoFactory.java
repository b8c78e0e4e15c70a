package com.solvevio.live.wallpaper4k.core.database.di;

import a8.c_2;

import b8.a_2;

import com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperDao;

import d9.b_2;

/**
 * No caching. Each get() asks dbProvider again and returns the WallpaperDao from that database.
 */
public final class DaosModule_BindWallpaperDaoFactory implements c_2 {
  private final a_2 dbProvider;

  public DaosModule_BindWallpaperDaoFactory(a_2 dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public WallpaperDao get() {
    // The cast throws ClassCastException if dbProvider yields anything but a WallpaperDatabase.
    return bindWallpaperDao((WallpaperDatabase) dbProvider.get());
  }

  public static DaosModule_BindWallpaperDaoFactory create(a_2 dbProvider) {
    return new DaosModule_BindWallpaperDaoFactory(dbProvider);
  }

  public static WallpaperDao bindWallpaperDao(WallpaperDatabase db) {
    WallpaperDao dao = DaosModule.INSTANCE.bindWallpaperDao(db);
    b_2.l(dao);
    return dao;
  }
}
