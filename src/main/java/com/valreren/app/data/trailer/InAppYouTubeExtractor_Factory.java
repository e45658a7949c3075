/*
 * Supplies InAppYouTubeExtractor objects to Dagger through its no-argument constructor, handing
 * out one shared factory that holds no state.
 */
package com.valreren.app.data.trailer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppYouTubeExtractor_Factory implements Factory<InAppYouTubeExtractor> {
  @Override
  public InAppYouTubeExtractor get() {
    // Every call builds a new extractor; any singleton caching happens outside this class.
    return newInstance();
  }

  public static InAppYouTubeExtractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppYouTubeExtractor newInstance() {
    return new InAppYouTubeExtractor();
  }

  // The JVM loads this holder on the first create() call, so the shared factory is built lazily.
  private static final class InstanceHolder {
    private static final InAppYouTubeExtractor_Factory INSTANCE = new InAppYouTubeExtractor_Factory();
  }
}
