/*
 * Supplies the TorBoxApi binding in the same way. create() stores providers for an OkHttpClient
 * and a Json, and each get() draws both and calls DebridModule's provideTorBoxApi. get() itself
 * caches nothing; the Singleton scope named in the metadata is the component's to keep.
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
public final class DebridModule_ProvideTorBoxApiFactory implements Factory<TorBoxApi> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Json> jsonProvider;

  public DebridModule_ProvideTorBoxApiFactory(Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    this.clientProvider = clientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public TorBoxApi get() {
    return provideTorBoxApi(clientProvider.get(), jsonProvider.get());
  }

  public static DebridModule_ProvideTorBoxApiFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Json> jsonProvider) {
    return new DebridModule_ProvideTorBoxApiFactory(clientProvider, jsonProvider);
  }

  public static TorBoxApi provideTorBoxApi(OkHttpClient client, Json json) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so no
    // consumer of this binding is handed null.
    return Preconditions.checkNotNullFromProvides(DebridModule.INSTANCE.provideTorBoxApi(client, json));
  }
}
