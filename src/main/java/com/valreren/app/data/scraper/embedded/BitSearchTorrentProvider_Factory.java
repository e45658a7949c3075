/*
 * Supplies BitSearchTorrentProvider objects, which take no dependencies, so the factory holds no
 * state and one shared factory instance serves every caller. get() and newInstance both construct
 * a fresh provider on each call.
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
public final class BitSearchTorrentProvider_Factory implements Factory<BitSearchTorrentProvider> {
  @Override
  public BitSearchTorrentProvider get() {
    return newInstance();
  }

  public static BitSearchTorrentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BitSearchTorrentProvider newInstance() {
    return new BitSearchTorrentProvider();
  }

  // The holder class is loaded only when create() first reads INSTANCE, and JVM class
  // initialization makes that creation happen once even with concurrent callers.
  private static final class InstanceHolder {
    private static final BitSearchTorrentProvider_Factory INSTANCE = new BitSearchTorrentProvider_Factory();
  }
}
