/*
 * Builds an AddonRepositoryImpl from three injected providers: an addon client, addon preferences
 * and a Context bound under Hilt's ApplicationContext qualifier. The constructor only stores the
 * providers. get() pulls one value from each and forwards them to newInstance. The metadata marks
 * the binding as Singleton-scoped, but this class keeps no instance of its own, so each get()
 * builds a fresh repository unless whatever wraps the factory caches it.
 */
package com.valreren.app.data.repository;

import android.content.Context;

import com.valreren.app.data.addon.StremioAddonClient;
import com.valreren.app.data.local.AddonPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AddonRepositoryImpl_Factory implements Factory<AddonRepositoryImpl> {
  private final Provider<StremioAddonClient> clientProvider;

  private final Provider<AddonPreferences> preferencesProvider;

  // Resolved under the ApplicationContext qualifier recorded in the metadata, so the repository
  // gets the application Context that Hilt binds.
  private final Provider<Context> contextProvider;

  public AddonRepositoryImpl_Factory(Provider<StremioAddonClient> clientProvider,
      Provider<AddonPreferences> preferencesProvider, Provider<Context> contextProvider) {
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddonRepositoryImpl get() {
    // Java evaluates arguments left to right, so client, preferences and context are resolved in
    // that order, and a provider that throws stops construction before the later ones are asked.
    return newInstance(clientProvider.get(), preferencesProvider.get(), contextProvider.get());
  }

  public static AddonRepositoryImpl_Factory create(Provider<StremioAddonClient> clientProvider,
      Provider<AddonPreferences> preferencesProvider, Provider<Context> contextProvider) {
    return new AddonRepositoryImpl_Factory(clientProvider, preferencesProvider, contextProvider);
  }

  public static AddonRepositoryImpl newInstance(StremioAddonClient client,
      AddonPreferences preferences, Context context) {
    return new AddonRepositoryImpl(client, preferences, context);
  }
}
