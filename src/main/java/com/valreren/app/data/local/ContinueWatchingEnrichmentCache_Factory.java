/*
 * Constructs ContinueWatchingEnrichmentCache from a Context, the PreferencesManager and the
 * ProfileManager. The metadata records the ApplicationContext qualifier, which marks the context
 * input. get() resolves all three providers in declaration order and passes the values to
 * newInstance. The factory keeps no built cache object, so repeated get() calls construct separate
 * instances; single-instance behavior relies on the component.
 */
package com.valreren.app.data.local;

import android.content.Context;

import com.valreren.app.core.profile.ProfileManager;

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
public final class ContinueWatchingEnrichmentCache_Factory implements Factory<ContinueWatchingEnrichmentCache> {
  // The qualified application-context provider. It is read on every get() and not stored as a
  // Context.
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public ContinueWatchingEnrichmentCache_Factory(Provider<Context> contextProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public ContinueWatchingEnrichmentCache get() {
    // Evaluation order is context, then preferences manager, then profile manager, matching the
    // constructor's parameter order.
    return newInstance(contextProvider.get(), preferencesManagerProvider.get(), profileManagerProvider.get());
  }

  public static ContinueWatchingEnrichmentCache_Factory create(
      Provider<Context> contextProvider, Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new ContinueWatchingEnrichmentCache_Factory(contextProvider, preferencesManagerProvider, profileManagerProvider);
  }

  public static ContinueWatchingEnrichmentCache newInstance(Context context,
      PreferencesManager preferencesManager, ProfileManager profileManager) {
    // Has no null checks, so whatever the providers or a direct caller supply goes straight into
    // the cache's constructor.
    return new ContinueWatchingEnrichmentCache(context, preferencesManager, profileManager);
  }
}
