/*
 * Hands out NyaaTorrentProvider objects that have no constructor dependencies. Because the factory
 * carries no fields, create() returns one lazily built shared instance, while get() and
 * newInstance() build a new provider on every call.
 */
package com.valreren.app.data.scraper.embedded;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NyaaTorrentProvider_Factory implements Factory<NyaaTorrentProvider> {
  @Override
  public NyaaTorrentProvider get() {
    return newInstance();
  }

  public static NyaaTorrentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NyaaTorrentProvider newInstance() {
    return new NyaaTorrentProvider();
  }

  // The shared factory is created on first access to this class, and the JVM runs that
  // initialization exactly once.
  private static final class InstanceHolder {
    private static final NyaaTorrentProvider_Factory INSTANCE = new NyaaTorrentProvider_Factory();
  }
}
