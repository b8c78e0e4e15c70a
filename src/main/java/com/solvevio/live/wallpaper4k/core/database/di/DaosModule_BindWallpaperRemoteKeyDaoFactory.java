/*
 * Produces a WallpaperRemoteKeyDao on each get() call by fetching the database from dbProvider and
 * delegating to DaosModule.bindWallpaperRemoteKeyDao, which reads the database's
 * wallpaperRemoteKeys().
 */
package com.solvevio.live.wallpaper4k.core.database.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase;
import com.solvevio.live.wallpaper4k.core.database.dao.WallpaperRemoteKeyDao;

public final class DaosModule_BindWallpaperRemoteKeyDaoFactory implements dagger.internal.Provider {
  /**
   * Untyped provider; its value is cast to WallpaperDatabase inside get(), so a wrong binding
   * surfaces as ClassCastException only when a DAO is first requested.
   */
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
   * Static path shared with get(). The DAO passes through Preconditions.checkNotNullFromProvides before it is returned to the
   * caller.
   */
  public static WallpaperRemoteKeyDao bindWallpaperRemoteKeyDao(WallpaperDatabase db) {
    WallpaperRemoteKeyDao dao = DaosModule.INSTANCE.bindWallpaperRemoteKeyDao(db);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
