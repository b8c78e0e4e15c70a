/*
 * Builds the DummyDatabase when get() is called, reading a Context and an AppDatabaseCallback from
 * its two providers and passing them to DatabaseModule.provideDummyDatabase, which seeds it from
 * the dummy.db asset. Nothing is cached here, so each call yields a separate instance.
 */
package com.solvevio.live.wallpaper4k.core.database.di;

import dagger.internal.Preconditions;
import android.content.Context;

import javax.inject.Provider;

import com.solvevio.live.wallpaper4k.core.database.AppDatabaseCallback;
import com.solvevio.live.wallpaper4k.core.database.DummyDatabase;

public final class DatabaseModule_ProvideDummyDatabaseFactory implements dagger.internal.Provider {
  /**
   * Must yield a Context; its value is cast in get(), so a wrong binding fails there with
   * ClassCastException.
   */
  private final Provider contextProvider;

  /**
   * Must yield an AppDatabaseCallback, the same callback type the main database registers.
   */
  private final Provider databaseCallbackProvider;

  public DatabaseModule_ProvideDummyDatabaseFactory(Provider contextProvider,
      Provider databaseCallbackProvider) {
    this.contextProvider = contextProvider;
    this.databaseCallbackProvider = databaseCallbackProvider;
  }

  @Override
  public DummyDatabase get() {
    // Both providers are read on every call, before the Room builder runs.
    return provideDummyDatabase((Context) contextProvider.get(), (AppDatabaseCallback) databaseCallbackProvider.get());
  }

  public static DatabaseModule_ProvideDummyDatabaseFactory create(Provider contextProvider,
      Provider databaseCallbackProvider) {
    return new DatabaseModule_ProvideDummyDatabaseFactory(contextProvider, databaseCallbackProvider);
  }

  /**
   * Static path shared with get(). The built DummyDatabase passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static DummyDatabase provideDummyDatabase(Context context,
      AppDatabaseCallback databaseCallback) {
    DummyDatabase database = DatabaseModule.INSTANCE.provideDummyDatabase(context, databaseCallback);
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
