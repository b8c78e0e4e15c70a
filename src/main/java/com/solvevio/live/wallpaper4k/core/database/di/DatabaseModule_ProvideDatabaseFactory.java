/*
 * Builds the main WallpaperDatabase when get() is called, reading a Context and an
 * AppDatabaseCallback from its two providers and passing them to DatabaseModule.provideDatabase.
 * The factory itself caches nothing, so reuse of one database depends on how it is bound.
 */
package com.solvevio.live.wallpaper4k.core.database.di;

import dagger.internal.Preconditions;
import android.content.Context;

import javax.inject.Provider;

import com.solvevio.live.wallpaper4k.core.database.AppDatabaseCallback;
import com.solvevio.live.wallpaper4k.core.database.WallpaperDatabase;

public final class DatabaseModule_ProvideDatabaseFactory implements dagger.internal.Provider {
  /**
   * Must yield a Context; get() casts its value and fails with ClassCastException otherwise.
   */
  private final Provider contextProvider;

  /**
   * Must yield an AppDatabaseCallback, which is registered on the database being built.
   */
  private final Provider databaseCallbackProvider;

  public DatabaseModule_ProvideDatabaseFactory(Provider contextProvider,
      Provider databaseCallbackProvider) {
    this.contextProvider = contextProvider;
    this.databaseCallbackProvider = databaseCallbackProvider;
  }

  @Override
  public WallpaperDatabase get() {
    // Each call goes through the Room builder again and returns a new database instance.
    return provideDatabase((Context) contextProvider.get(), (AppDatabaseCallback) databaseCallbackProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(Provider contextProvider,
      Provider databaseCallbackProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(contextProvider, databaseCallbackProvider);
  }

  /**
   * Static path shared with get(). The built database passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static WallpaperDatabase provideDatabase(Context context,
      AppDatabaseCallback databaseCallback) {
    WallpaperDatabase database = DatabaseModule.INSTANCE.provideDatabase(context, databaseCallback);
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
