/*
 * Provides the WatchedDao by passing a ValrerenDatabase from its provider to the module's
 * provideWatchedDao. With empty scope metadata the binding is unscoped, so the factory stores only
 * the provider and repeats the module call on each get().
 */
package com.valreren.app.data.local;

import com.valreren.app.data.local.dao.WatchedDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "nullness:initialization.field.uninitialized"
})
public final class LocalDataModule_ProvideWatchedDaoFactory implements Factory<WatchedDao> {
  private final Provider<ValrerenDatabase> databaseProvider;

  public LocalDataModule_ProvideWatchedDaoFactory(Provider<ValrerenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WatchedDao get() {
    // The database is resolved first and the DAO is derived from it on every call.
    return provideWatchedDao(databaseProvider.get());
  }

  public static LocalDataModule_ProvideWatchedDaoFactory create(
      Provider<ValrerenDatabase> databaseProvider) {
    return new LocalDataModule_ProvideWatchedDaoFactory(databaseProvider);
  }

  public static WatchedDao provideWatchedDao(ValrerenDatabase database) {
    // Throws a NullPointerException if the module's provideWatchedDao returns null.
    return Preconditions.checkNotNullFromProvides(LocalDataModule.INSTANCE.provideWatchedDao(database));
  }
}
