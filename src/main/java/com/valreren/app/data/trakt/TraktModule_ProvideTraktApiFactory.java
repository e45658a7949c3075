/*
 * Supplies the TraktApi binding by delegating to TraktModule's provideTraktApi with an
 * OkHttpClient and a Json instance. get() resolves both providers and passes them to the static
 * provideTraktApi, which rejects a null result from the module.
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

/**
 * The annotations only record the singleton scope and the TraktNetwork qualifier; they change
 * nothing in how this class behaves.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.valreren.app.data.di.TraktNetwork")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TraktModule_ProvideTraktApiFactory implements Factory<TraktApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  public TraktModule_ProvideTraktApiFactory(Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public TraktApi get() {
    return provideTraktApi(clientProvider.get(), jsonProvider.get());
  }

  public static TraktModule_ProvideTraktApiFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    return new TraktModule_ProvideTraktApiFactory(clientProvider, jsonProvider);
  }

  public static TraktApi provideTraktApi(OkHttpClient client, Json json) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this path never hands out a null TraktApi.
    return Preconditions.checkNotNullFromProvides(TraktModule.INSTANCE.provideTraktApi(client, json));
  }
}
