/*
 * Supplies LeetxTorrentProvider objects, which need nothing injected, so this factory is stateless
 * and a single shared instance is handed out by create(). Each get() or newInstance() call still
 * constructs a separate provider.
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
public final class LeetxTorrentProvider_Factory implements Factory<LeetxTorrentProvider> {
  @Override
  public LeetxTorrentProvider get() {
    return newInstance();
  }

  public static LeetxTorrentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LeetxTorrentProvider newInstance() {
    return new LeetxTorrentProvider();
  }

  // The nested holder delays creating the shared factory until create() is first called, and
  // class-loading rules ensure only one is made.
  private static final class InstanceHolder {
    private static final LeetxTorrentProvider_Factory INSTANCE = new LeetxTorrentProvider_Factory();
  }
}
