/*
 * Creates JustWatchRepository objects by resolving a JustWatchApi from its provider and passing it
 * to the repository constructor. newInstance does only the construction, so callers that already
 * hold an API can build a repository without a provider.
 */
package com.valreren.app.data.justwatch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "nullness:initialization.field.uninitialized"
})
public final class JustWatchRepository_Factory implements Factory<JustWatchRepository> {
  private final Provider<JustWatchApi> justWatchApiProvider;

  public JustWatchRepository_Factory(Provider<JustWatchApi> justWatchApiProvider) {
    this.justWatchApiProvider = justWatchApiProvider;
  }

  @Override
  public JustWatchRepository get() {
    // Nothing is cached here. Every get() resolves the API again and constructs a separate
    // repository.
    return newInstance(justWatchApiProvider.get());
  }

  public static JustWatchRepository_Factory create(Provider<JustWatchApi> justWatchApiProvider) {
    return new JustWatchRepository_Factory(justWatchApiProvider);
  }

  // Performs no null check on the argument and passes it to the constructor as given.
  public static JustWatchRepository newInstance(JustWatchApi justWatchApi) {
    return new JustWatchRepository(justWatchApi);
  }
}
