/*
 * Provides the ValrerenDatabase by resolving the Context bound under the ApplicationContext
 * qualifier and passing it to the module's provideDatabase. The metadata records Singleton scope,
 * yet the factory itself keeps no instance. One shared database therefore depends on the component
 * wrapping this factory, and the DAO factories rely on that when they each call the database
 * provider.
 */
package com.valreren.app.data.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "nullness:initialization.field.uninitialized"
})
public final class LocalDataModule_ProvideDatabaseFactory implements Factory<ValrerenDatabase> {
  private final Provider<Context> contextProvider;

  public LocalDataModule_ProvideDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ValrerenDatabase get() {
    // Calling this factory's get() directly would ask the module to build the database again. Only
    // the component's scoping prevents that.
    return provideDatabase(contextProvider.get());
  }

  public static LocalDataModule_ProvideDatabaseFactory create(Provider<Context> contextProvider) {
    return new LocalDataModule_ProvideDatabaseFactory(contextProvider);
  }

  public static ValrerenDatabase provideDatabase(Context context) {
    // Throws a NullPointerException if the module returns a null database.
    return Preconditions.checkNotNullFromProvides(LocalDataModule.INSTANCE.provideDatabase(context));
  }
}
