/*
 * Sets ValrerenApplication's two @Inject fields. injectMembers reads imageLoaderProvider and then
 * tmdbApiKeyHolderProvider, and passes each value to its static setter, which writes the lateinit
 * field directly.
 */
package com.valreren.app;

import coil3.ImageLoader;
import com.valreren.app.data.tmdb.TmdbApiKeyHolder;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValrerenApplication_MembersInjector implements MembersInjector<ValrerenApplication> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TmdbApiKeyHolder> tmdbApiKeyHolderProvider;

  // The providers are stored without being read, so nothing is built until injectMembers runs.
  public ValrerenApplication_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<TmdbApiKeyHolder> tmdbApiKeyHolderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.tmdbApiKeyHolderProvider = tmdbApiKeyHolderProvider;
  }

  public static MembersInjector<ValrerenApplication> create(Provider<ImageLoader> imageLoaderProvider, Provider<TmdbApiKeyHolder> tmdbApiKeyHolderProvider) {
    return new ValrerenApplication_MembersInjector(imageLoaderProvider, tmdbApiKeyHolderProvider);
  }

  @Override
  public void injectMembers(ValrerenApplication instance) {
    // The image loader is fetched first. If building it throws, tmdbApiKeyHolder is left unset.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTmdbApiKeyHolder(instance, tmdbApiKeyHolderProvider.get());
  }

  // Names the field written. A caller already holding an ImageLoader can use this method without a
  // provider.
  @InjectedFieldSignature("com.valreren.app.ValrerenApplication.imageLoader")
  public static void injectImageLoader(ValrerenApplication instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.valreren.app.ValrerenApplication.tmdbApiKeyHolder")
  public static void injectTmdbApiKeyHolder(ValrerenApplication instance, TmdbApiKeyHolder tmdbApiKeyHolder) {
    instance.tmdbApiKeyHolder = tmdbApiKeyHolder;
  }
}
