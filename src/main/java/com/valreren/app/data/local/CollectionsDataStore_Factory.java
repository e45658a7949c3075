/*
 * Builds CollectionsDataStore from a single Context. According to the metadata, that Context is
 * bound under the ApplicationContext qualifier. get() resolves the context and delegates to
 * newInstance, which only calls the constructor.
 */
package com.valreren.app.data.local;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class CollectionsDataStore_Factory implements Factory<CollectionsDataStore> {
  private final Provider<Context> contextProvider;

  public CollectionsDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CollectionsDataStore get() {
    // A new store object is created on each call, because the factory holds the provider and not
    // an instance.
    return newInstance(contextProvider.get());
  }

  public static CollectionsDataStore_Factory create(Provider<Context> contextProvider) {
    return new CollectionsDataStore_Factory(contextProvider);
  }

  // Any Context passed here goes straight to the constructor; no check is made that it is the
  // application context.
  public static CollectionsDataStore newInstance(Context context) {
    return new CollectionsDataStore(context);
  }
}
