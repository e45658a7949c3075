/*
 * Supplies TraktSyncApi by passing an OkHttpClient and a Json instance to TraktModule's
 * provideTraktSyncApi. It follows the TraktApi factory in this package: the same two inputs, the
 * same resolve-then-delegate flow in get(), and the same null check on the module result.
 */
package com.valreren.app.data.trakt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.valreren.app.data.di.TraktNetwork")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TraktModule_ProvideTraktSyncApiFactory implements Factory<TraktSyncApi> {
  // Held as providers so neither the client nor the Json is resolved until get() is called.
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  public TraktModule_ProvideTraktSyncApiFactory(Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public TraktSyncApi get() {
    return provideTraktSyncApi(clientProvider.get(), jsonProvider.get());
  }

  public static TraktModule_ProvideTraktSyncApiFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    return new TraktModule_ProvideTraktSyncApiFactory(clientProvider, jsonProvider);
  }

  public static TraktSyncApi provideTraktSyncApi(OkHttpClient client, Json json) {
    // Turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TraktModule.INSTANCE.provideTraktSyncApi(client, json));
  }
}
