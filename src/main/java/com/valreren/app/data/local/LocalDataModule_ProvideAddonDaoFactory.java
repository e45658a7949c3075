/*
 * Provides the AddonDao by pulling a ValrerenDatabase from its provider and passing it to the
 * module's provideAddonDao. The scope metadata is empty, so the binding is unscoped and every
 * get() asks the module again with whatever database the provider returns.
 */
package com.valreren.app.data.local;

import com.valreren.app.data.local.dao.AddonDao;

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
public final class LocalDataModule_ProvideAddonDaoFactory implements Factory<AddonDao> {
  private final Provider<ValrerenDatabase> databaseProvider;

  public LocalDataModule_ProvideAddonDaoFactory(Provider<ValrerenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AddonDao get() {
    // The database provider is consulted on each call, so the DAO always comes from the database
    // the component currently supplies.
    return provideAddonDao(databaseProvider.get());
  }

  public static LocalDataModule_ProvideAddonDaoFactory create(
      Provider<ValrerenDatabase> databaseProvider) {
    return new LocalDataModule_ProvideAddonDaoFactory(databaseProvider);
  }

  public static AddonDao provideAddonDao(ValrerenDatabase database) {
    // A null DAO from the module triggers a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(LocalDataModule.INSTANCE.provideAddonDao(database));
  }
}
