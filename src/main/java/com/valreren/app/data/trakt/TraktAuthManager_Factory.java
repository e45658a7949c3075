/*
 * Builds TraktAuthManager objects for Dagger from the Trakt API client, the preferences manager
 * and the secure token store. Providers are stored at construction and resolved only inside get().
 * Their values go to newInstance, the one place that calls the manager's constructor.
 */
package com.valreren.app.data.trakt;

import com.valreren.app.data.local.PreferencesManager;
import com.valreren.app.data.local.SecureTokenStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TraktAuthManager_Factory implements Factory<TraktAuthManager> {
  private final Provider<TraktApi> traktApiProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<SecureTokenStore> secureTokenStoreProvider;

  // Accepts providers without resolving them, so building the factory triggers no dependency
  // construction.
  public TraktAuthManager_Factory(Provider<TraktApi> traktApiProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SecureTokenStore> secureTokenStoreProvider) {
    this.traktApiProvider = traktApiProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.secureTokenStoreProvider = secureTokenStoreProvider;
  }

  @Override
  public TraktAuthManager get() {
    // Each call resolves all three providers and returns a new manager; any reuse under the
    // singleton scope is applied outside this class.
    return newInstance(traktApiProvider.get(), preferencesManagerProvider.get(), secureTokenStoreProvider.get());
  }

  public static TraktAuthManager_Factory create(Provider<TraktApi> traktApiProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<SecureTokenStore> secureTokenStoreProvider) {
    return new TraktAuthManager_Factory(traktApiProvider, preferencesManagerProvider, secureTokenStoreProvider);
  }

  public static TraktAuthManager newInstance(TraktApi traktApi, PreferencesManager preferencesManager,
      SecureTokenStore secureTokenStore) {
    return new TraktAuthManager(traktApi, preferencesManager, secureTokenStore);
  }
}
