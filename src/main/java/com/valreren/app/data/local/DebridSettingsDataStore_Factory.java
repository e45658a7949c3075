/*
 * Builds DebridSettingsDataStore from a Context that the metadata marks with the
 * ApplicationContext qualifier. get() resolves the context from its provider and hands it to
 * newInstance, which calls the constructor directly. The factory keeps no instance between calls.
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
public final class DebridSettingsDataStore_Factory implements Factory<DebridSettingsDataStore> {
  private final Provider<Context> contextProvider;

  public DebridSettingsDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DebridSettingsDataStore get() {
    // Every call constructs a new data store. Reuse depends on the component's scoping.
    return newInstance(contextProvider.get());
  }

  public static DebridSettingsDataStore_Factory create(Provider<Context> contextProvider) {
    return new DebridSettingsDataStore_Factory(contextProvider);
  }

  // Passes the given context to the constructor unchecked.
  public static DebridSettingsDataStore newInstance(Context context) {
    return new DebridSettingsDataStore(context);
  }
}
