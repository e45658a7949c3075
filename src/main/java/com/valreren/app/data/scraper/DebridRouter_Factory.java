/*
 * Supplies DebridRouter instances, each wrapped around one DebridService pulled from a provider at
 * call time. The provider is held, not its value, so the service is resolved lazily on each get().
 * Singleton scope appears only as metadata, and get() itself returns a new router on every call.
 */
package com.valreren.app.data.scraper;

import com.valreren.app.data.debrid.DebridService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class DebridRouter_Factory implements Factory<DebridRouter> {
  private final Provider<DebridService> debridServiceProvider;

  public DebridRouter_Factory(Provider<DebridService> debridServiceProvider) {
    this.debridServiceProvider = debridServiceProvider;
  }

  @Override
  public DebridRouter get() {
    return newInstance(debridServiceProvider.get());
  }

  public static DebridRouter_Factory create(Provider<DebridService> debridServiceProvider) {
    return new DebridRouter_Factory(debridServiceProvider);
  }

  // Lets code that already holds a DebridService build a router directly, without going through a
  // provider.
  public static DebridRouter newInstance(DebridService debridService) {
    return new DebridRouter(debridService);
  }
}
