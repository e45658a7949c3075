/*
 * Sets MainActivity's two @Inject fields from providers. injectMembers takes one value from each
 * provider, preferencesManager first, and writes it through the matching static method. The static
 * methods can also be called directly with a value that is already at hand.
 */
package com.valreren.app;

import com.valreren.app.data.local.PreferencesManager;
import com.valreren.app.player.TrailerPlayerPool;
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
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<TrailerPlayerPool> trailerPlayerPoolProvider;

  // Stores the providers without reading them, so no value is created until injectMembers runs.
  public MainActivity_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider, Provider<TrailerPlayerPool> trailerPlayerPoolProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.trailerPlayerPoolProvider = trailerPlayerPoolProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<PreferencesManager> preferencesManagerProvider, Provider<TrailerPlayerPool> trailerPlayerPoolProvider) {
    return new MainActivity_MembersInjector(preferencesManagerProvider, trailerPlayerPoolProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() is called on every injectMembers call. Whether it returns a shared instance depends on
    // the binding, not on this class.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectTrailerPlayerPool(instance, trailerPlayerPoolProvider.get());
  }

  // Names the field this method writes. The direct write works because a Kotlin lateinit property
  // exposes its backing field with the property's visibility.
  @InjectedFieldSignature("com.valreren.app.MainActivity.preferencesManager")
  public static void injectPreferencesManager(MainActivity instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  @InjectedFieldSignature("com.valreren.app.MainActivity.trailerPlayerPool")
  public static void injectTrailerPlayerPool(MainActivity instance, TrailerPlayerPool trailerPlayerPool) {
    instance.trailerPlayerPool = trailerPlayerPool;
  }
}
