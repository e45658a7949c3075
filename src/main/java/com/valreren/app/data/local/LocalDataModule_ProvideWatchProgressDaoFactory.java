/*
 * Provides the WatchProgressDao by resolving a ValrerenDatabase and passing it to the module's
 * provideWatchProgressDao. The scope metadata is empty, so each request produces a fresh module
 * call. The static method lets code that already holds a database get the DAO without going
 * through a provider.
 */
package com.valreren.app.data.local;

import com.valreren.app.data.local.dao.WatchProgressDao;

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
public final class LocalDataModule_ProvideWatchProgressDaoFactory implements Factory<WatchProgressDao> {
  private final Provider<ValrerenDatabase> databaseProvider;

  public LocalDataModule_ProvideWatchProgressDaoFactory(
      Provider<ValrerenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WatchProgressDao get() {
    // Goes back to the database provider on every call. No DAO is kept between calls.
    return provideWatchProgressDao(databaseProvider.get());
  }

  public static LocalDataModule_ProvideWatchProgressDaoFactory create(
      Provider<ValrerenDatabase> databaseProvider) {
    return new LocalDataModule_ProvideWatchProgressDaoFactory(databaseProvider);
  }

  public static WatchProgressDao provideWatchProgressDao(ValrerenDatabase database) {
    // checkNotNullFromProvides turns a null DAO from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(LocalDataModule.INSTANCE.provideWatchProgressDao(database));
  }
}
