/*
 * Provides the BridgeDao by passing a ValrerenDatabase from its provider to the module's
 * provideBridgeDao. With no scope recorded in the metadata, nothing is cached at this level, and
 * each request repeats the module call.
 */
package com.valreren.app.data.local;

import com.valreren.app.data.local.dao.BridgeDao;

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
public final class LocalDataModule_ProvideBridgeDaoFactory implements Factory<BridgeDao> {
  private final Provider<ValrerenDatabase> databaseProvider;

  public LocalDataModule_ProvideBridgeDaoFactory(Provider<ValrerenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BridgeDao get() {
    // Each get() resolves the database first and then derives the DAO from it, so DAO creation
    // depends on the database binding.
    return provideBridgeDao(databaseProvider.get());
  }

  public static LocalDataModule_ProvideBridgeDaoFactory create(
      Provider<ValrerenDatabase> databaseProvider) {
    return new LocalDataModule_ProvideBridgeDaoFactory(databaseProvider);
  }

  public static BridgeDao provideBridgeDao(ValrerenDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(LocalDataModule.INSTANCE.provideBridgeDao(database));
  }
}
