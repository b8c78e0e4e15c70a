/*
 * Produces a RecentSearchDao on each get() call by fetching the database from dbProvider and
 * passing it to DaosModule.bindRecentSearchDao. The factory holds no cached DAO.
 */
package com.solvevio.live.wallpaper4k.core.database.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase;
import com.solvevio.live.wallpaper4k.core.database.dao.RecentSearchDao;

public final class DaosModule_BindRecentSearchDaoFactory implements dagger.internal.Provider {
  private final Provider dbProvider;

  public DaosModule_BindRecentSearchDaoFactory(Provider dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RecentSearchDao get() {
    return bindRecentSearchDao((WallpaperDatabase) dbProvider.get());
  }

  public static DaosModule_BindRecentSearchDaoFactory create(Provider dbProvider) {
    return new DaosModule_BindRecentSearchDaoFactory(dbProvider);
  }

  /**
   * Static entry point usable without a factory; a null from DaosModule raises an exception here
   * rather than reaching callers.
   */
  public static RecentSearchDao bindRecentSearchDao(WallpaperDatabase db) {
    RecentSearchDao dao = DaosModule.INSTANCE.bindRecentSearchDao(db);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
