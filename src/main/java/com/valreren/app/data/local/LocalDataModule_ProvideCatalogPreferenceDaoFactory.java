package com.valreren.app.data.local;

import com.valreren.app.data.catalog.CatalogPreferenceDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The DAO type belongs to the catalog package, yet it comes from the same ValrerenDatabase as the
 * local DAOs. The binding is unscoped, so get() repeats the request each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "nullness:initialization.field.uninitialized"
})
public final class LocalDataModule_ProvideCatalogPreferenceDaoFactory implements Factory<CatalogPreferenceDao> {
  private final Provider<ValrerenDatabase> databaseProvider;

  public LocalDataModule_ProvideCatalogPreferenceDaoFactory(
      Provider<ValrerenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CatalogPreferenceDao get() {
    return provideCatalogPreferenceDao(databaseProvider.get());
  }

  public static LocalDataModule_ProvideCatalogPreferenceDaoFactory create(
      Provider<ValrerenDatabase> databaseProvider) {
    return new LocalDataModule_ProvideCatalogPreferenceDaoFactory(databaseProvider);
  }

  public static CatalogPreferenceDao provideCatalogPreferenceDao(ValrerenDatabase database) {
    // A null return throws NullPointerException when the DAO is provided, rather than at its first
    // use.
    return Preconditions.checkNotNullFromProvides(LocalDataModule.INSTANCE.provideCatalogPreferenceDao(database));
  }
}
