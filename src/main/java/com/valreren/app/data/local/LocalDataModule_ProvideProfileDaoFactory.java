/*
 * Provides the ProfileDao by passing a ValrerenDatabase from its provider to the module's
 * provideProfileDao. The binding is unscoped according to its empty scope metadata, so the module
 * method runs again on every get().
 */
package com.valreren.app.data.local;

import com.valreren.app.data.local.dao.ProfileDao;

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
public final class LocalDataModule_ProvideProfileDaoFactory implements Factory<ProfileDao> {
  private final Provider<ValrerenDatabase> databaseProvider;

  public LocalDataModule_ProvideProfileDaoFactory(Provider<ValrerenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProfileDao get() {
    // The database is resolved on each call; a scoped database provider returns the same database
    // each time.
    return provideProfileDao(databaseProvider.get());
  }

  public static LocalDataModule_ProvideProfileDaoFactory create(
      Provider<ValrerenDatabase> databaseProvider) {
    return new LocalDataModule_ProvideProfileDaoFactory(databaseProvider);
  }

  public static ProfileDao provideProfileDao(ValrerenDatabase database) {
    // A null result from the module raises a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(LocalDataModule.INSTANCE.provideProfileDao(database));
  }
}
