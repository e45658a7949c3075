/*
 * Supplies WatchlistDao to the dependency graph. create() takes a provider of the database, and
 * get() reads it and calls LocalDataModule's provideWatchlistDao, which returns
 * database.watchlistDao(). The static provideWatchlistDao lets code that holds a database skip the
 * provider.
 */
package com.valreren.app.data.local;

import com.valreren.app.data.local.dao.WatchlistDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This binding is unscoped and nothing here caches the watchlist DAO. Each get() goes back through
 * the database provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "nullness:initialization.field.uninitialized"
})
public final class LocalDataModule_ProvideWatchlistDaoFactory implements Factory<WatchlistDao> {
  private final Provider<ValrerenDatabase> databaseProvider;

  public LocalDataModule_ProvideWatchlistDaoFactory(Provider<ValrerenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WatchlistDao get() {
    // The database binding is Singleton, so every call reaches the same database, whose
    // watchlistDao() returns its one memoized DAO.
    return provideWatchlistDao(databaseProvider.get());
  }

  public static LocalDataModule_ProvideWatchlistDaoFactory create(
      Provider<ValrerenDatabase> databaseProvider) {
    return new LocalDataModule_ProvideWatchlistDaoFactory(databaseProvider);
  }

  public static WatchlistDao provideWatchlistDao(ValrerenDatabase database) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(LocalDataModule.INSTANCE.provideWatchlistDao(database));
  }
}
