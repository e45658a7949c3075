/*
 * Builds WatchedViewModel instances for Dagger. The constructor stores one provider per
 * dependency. Each get() then pulls a repository and a preferences object from those providers and
 * passes them to newInstance, which calls the view model constructor directly.
 */
package com.valreren.app.ui.screens.watched;

import com.valreren.app.data.local.PreferencesManager;
import com.valreren.app.data.watched.WatchedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WatchedViewModel_Factory implements Factory<WatchedViewModel> {
  private final Provider<WatchedRepository> watchedRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  public WatchedViewModel_Factory(Provider<WatchedRepository> watchedRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.watchedRepositoryProvider = watchedRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public WatchedViewModel get() {
    // Nothing is cached here, so every call to get() constructs a new WatchedViewModel. Whether
    // the two dependencies are shared depends on how their own providers are scoped.
    return newInstance(watchedRepositoryProvider.get(), preferencesManagerProvider.get());
  }

  public static WatchedViewModel_Factory create(
      Provider<WatchedRepository> watchedRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new WatchedViewModel_Factory(watchedRepositoryProvider, preferencesManagerProvider);
  }

  // Static, so callers that already hold resolved dependencies can build the view model without a
  // factory instance.
  public static WatchedViewModel newInstance(WatchedRepository watchedRepository,
      PreferencesManager preferencesManager) {
    return new WatchedViewModel(watchedRepository, preferencesManager);
  }
}
