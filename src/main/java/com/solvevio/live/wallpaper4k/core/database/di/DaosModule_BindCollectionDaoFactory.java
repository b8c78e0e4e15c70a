/*
 * Produces a CategoryDao on each get() call from the WallpaperDatabase that dbProvider returns,
 * delegating to DaosModule.bindCollectionDao, which reads the database's collectionDao().
 */
package com.solvevio.live.wallpaper4k.core.database.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase;
import com.solvevio.live.wallpaper4k.core.database.dao.CategoryDao;

public final class DaosModule_BindCollectionDaoFactory implements dagger.internal.Provider {
  /**
   * Untyped provider; get() casts its value to WallpaperDatabase, so a provider of another type
   * fails with ClassCastException when get() runs, not when the factory is created.
   */
  private final Provider dbProvider;

  public DaosModule_BindCollectionDaoFactory(Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CategoryDao get() {
    return bindCollectionDao((WallpaperDatabase) dbProvider.get());
  }

  public static DaosModule_BindCollectionDaoFactory create(Provider dbProvider) {
    return new DaosModule_BindCollectionDaoFactory(dbProvider);
  }

  /**
   * Static path shared with get(). The DAO passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CategoryDao bindCollectionDao(WallpaperDatabase db) {
    CategoryDao dao = DaosModule.INSTANCE.bindCollectionDao(db);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
