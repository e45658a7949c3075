/*
 * A Factory for PremiumizeOAuthApi. It holds providers for the shared OkHttpClient and Json and
 * passes their values to DebridModule.providePremiumizeOAuthApi, which uses the same base URL as
 * PremiumizeApi.
 */
package com.valreren.app.data.debrid;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "nullness:initialization.field.uninitialized"
})
public final class DebridModule_ProvidePremiumizeOAuthApiFactory implements Factory<PremiumizeOAuthApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  public DebridModule_ProvidePremiumizeOAuthApiFactory(Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  // Resolves both providers on every call, so the result is only as shared as the providers make
  // it.
  @Override
  public PremiumizeOAuthApi get() {
    return providePremiumizeOAuthApi(clientProvider.get(), jsonProvider.get());
  }

  // Builds a new factory on each call, unlike the single held instance used by the factories
  // without inputs.
  public static DebridModule_ProvidePremiumizeOAuthApiFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    return new DebridModule_ProvidePremiumizeOAuthApiFactory(clientProvider, jsonProvider);
  }

  // A null module result throws here rather than reaching the consumer.
  public static PremiumizeOAuthApi providePremiumizeOAuthApi(OkHttpClient client, Json json) {
    return Preconditions.checkNotNullFromProvides(DebridModule.INSTANCE.providePremiumizeOAuthApi(client, json));
  }
}
