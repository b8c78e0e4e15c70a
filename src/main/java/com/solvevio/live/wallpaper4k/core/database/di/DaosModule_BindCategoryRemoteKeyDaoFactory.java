/*
 * Supplies a CategoryRemoteKeyDao by pulling the database from dbProvider on each get() call and
 * passing it to DaosModule. The factory keeps no DAO itself, so whether callers share one database
 * depends on what dbProvider returns.
 */
package com.solvevio.live.wallpaper4k.core.database.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase;
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryRemoteKeyDao;

public final class DaosModule_BindCategoryRemoteKeyDaoFactory implements dagger.internal.Provider {
  private final Provider dbProvider;

  public DaosModule_BindCategoryRemoteKeyDaoFactory(Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CategoryRemoteKeyDao get() {
    return bindCategoryRemoteKeyDao((WallpaperDatabase) dbProvider.get());
  }

  public static DaosModule_BindCategoryRemoteKeyDaoFactory create(Provider dbProvider) {
    return new DaosModule_BindCategoryRemoteKeyDaoFactory(dbProvider);
  }

  /**
   * Callable without a factory instance; throws if DaosModule returns null instead of handing null
   * on.
   */
  public static CategoryRemoteKeyDao bindCategoryRemoteKeyDao(WallpaperDatabase db) {
    CategoryRemoteKeyDao dao = DaosModule.INSTANCE.bindCategoryRemoteKeyDao(db);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
