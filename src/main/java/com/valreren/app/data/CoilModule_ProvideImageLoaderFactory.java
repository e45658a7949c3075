/*
 * Dagger's factory for CoilModule.provideImageLoader. get() reads the application and the
 * OkHttpClient from their providers and passes them to the module. The factory keeps nothing, so
 * every get() builds a new loader from whatever the providers return.
 */
package com.valreren.app.data;

import android.app.Application;
import coil3.ImageLoader;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoilModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public CoilModule_ProvideImageLoaderFactory(Provider<Application> applicationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(applicationProvider.get(), okHttpClientProvider.get());
  }

  public static CoilModule_ProvideImageLoaderFactory create(
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new CoilModule_ProvideImageLoaderFactory(applicationProvider, okHttpClientProvider);
  }

  // Static, so a component that already holds both values can call it without going through
  // providers.
  public static ImageLoader provideImageLoader(Application application, OkHttpClient okHttpClient) {
    // A null from the module fails here with a NullPointerException instead of reaching a
    // consumer.
    return Preconditions.checkNotNullFromProvides(CoilModule.INSTANCE.provideImageLoader(application, okHttpClient));
  }
}
