package com.solvevio.live.wallpaper4k.core.database.di;

import a8.c_2;

import b8.a_2;

import com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase;
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryRemoteKeyDao;

import d9.b_2;

/**
 * Nothing is cached here. Each get() asks dbProvider again and fetches the remote-key DAO anew
 * from that database.
 */
public final class DaosModule_BindCategoryRemoteKeyDaoFactory implements c_2 {
  private final a_2 dbProvider;

  public DaosModule_BindCategoryRemoteKeyDaoFactory(a_2 dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CategoryRemoteKeyDao get() {
    // The cast throws ClassCastException if dbProvider yields anything but a WallpaperDatabase.
    return bindCategoryRemoteKeyDao((WallpaperDatabase) dbProvider.get());
  }

  public static DaosModule_BindCategoryRemoteKeyDaoFactory create(a_2 dbProvider) {
    return new DaosModule_BindCategoryRemoteKeyDaoFactory(dbProvider);
  }

  public static CategoryRemoteKeyDao bindCategoryRemoteKeyDao(WallpaperDatabase db) {
    CategoryRemoteKeyDao dao = DaosModule.INSTANCE.bindCategoryRemoteKeyDao(db);
    b_2.l(dao);
    return dao;
  }
}
