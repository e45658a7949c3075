/*
 * Supplies an OkHttpClient built by TraktModule's provideTraktOkHttpClient from the Trakt
 * credentials and the secure token store. The constructor keeps one provider for each input. get()
 * resolves both in parameter order, and the static method forwards them to the module and rejects
 * a null client.
 */
package com.valreren.app.data.trakt;

import com.valreren.app.data.local.SecureTokenStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.valreren.app.data.di.TraktNetwork")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TraktModule_ProvideTraktOkHttpClientFactory implements Factory<OkHttpClient> {
  // Resolved on each get() call, so a scoped provider yields the same credentials every time,
  // while an unscoped one may build new ones.
  private final Provider<TraktModule.TraktCredentials> credentialsProvider;

  private final Provider<SecureTokenStore> secureTokenStoreProvider;

  public TraktModule_ProvideTraktOkHttpClientFactory(
      Provider<TraktModule.TraktCredentials> credentialsProvider,
      Provider<SecureTokenStore> secureTokenStoreProvider) {
    this.credentialsProvider = credentialsProvider;
    this.secureTokenStoreProvider = secureTokenStoreProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideTraktOkHttpClient(credentialsProvider.get(), secureTokenStoreProvider.get());
  }

  public static TraktModule_ProvideTraktOkHttpClientFactory create(
      Provider<TraktModule.TraktCredentials> credentialsProvider,
      Provider<SecureTokenStore> secureTokenStoreProvider) {
    return new TraktModule_ProvideTraktOkHttpClientFactory(credentialsProvider, secureTokenStoreProvider);
  }

  public static OkHttpClient provideTraktOkHttpClient(TraktModule.TraktCredentials credentials,
      SecureTokenStore secureTokenStore) {
    // A null client from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(TraktModule.INSTANCE.provideTraktOkHttpClient(credentials, secureTokenStore));
  }
}
