/*
 * Factory for CoilModule.provideImageOkHttpClient, which takes no inputs. A single shared factory
 * object serves every caller, and each get() builds a new client.
 */
package com.valreren.app.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoilModule_ProvideImageOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideImageOkHttpClient();
  }

  public static CoilModule_ProvideImageOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideImageOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(CoilModule.INSTANCE.provideImageOkHttpClient());
  }

  // The JVM creates INSTANCE only when create() first touches this holder. Class-initialisation
  // locking keeps it a single instance.
  private static final class InstanceHolder {
    private static final CoilModule_ProvideImageOkHttpClientFactory INSTANCE = new CoilModule_ProvideImageOkHttpClientFactory();
  }
}
