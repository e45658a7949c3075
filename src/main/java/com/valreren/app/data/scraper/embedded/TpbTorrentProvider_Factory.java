/*
 * Creates TpbTorrentProvider objects, which take no constructor arguments. With no fields to hold,
 * one factory instance is shared through create(), and every get() or newInstance() call returns a
 * newly constructed provider.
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
public final class TpbTorrentProvider_Factory implements Factory<TpbTorrentProvider> {
  @Override
  public TpbTorrentProvider get() {
    return newInstance();
  }

  public static TpbTorrentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TpbTorrentProvider newInstance() {
    return new TpbTorrentProvider();
  }

  // The holder is initialized on first use by create(), and the JVM guarantees that initialization
  // runs only once across threads.
  private static final class InstanceHolder {
    private static final TpbTorrentProvider_Factory INSTANCE = new TpbTorrentProvider_Factory();
  }
}
