/*
 * Fills the service's @Inject field. The injector holds a provider of PlayerManager; injectMembers
 * takes one instance from that provider and stores it through the static injectPlayerManager,
 * which other code can also call directly with an instance it already has.
 */
package com.valreren.app.player;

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
public final class ValrerenPlaybackService_MembersInjector implements MembersInjector<ValrerenPlaybackService> {
  // Read on every injectMembers call; because the binding is a singleton, every read yields the
  // same manager.
  private final Provider<PlayerManager> playerManagerProvider;

  public ValrerenPlaybackService_MembersInjector(Provider<PlayerManager> playerManagerProvider) {
    this.playerManagerProvider = playerManagerProvider;
  }

  // Static factory that has the same effect as calling the constructor.
  public static MembersInjector<ValrerenPlaybackService> create(Provider<PlayerManager> playerManagerProvider) {
    return new ValrerenPlaybackService_MembersInjector(playerManagerProvider);
  }

  @Override
  public void injectMembers(ValrerenPlaybackService instance) {
    // Overwrites any earlier value, so a second injection replaces the first one.
    injectPlayerManager(instance, playerManagerProvider.get());
  }

  // Writes the lateinit property's backing field directly, which works because Kotlin exposes that
  // field with the setter's visibility.
  @InjectedFieldSignature("com.valreren.app.player.ValrerenPlaybackService.playerManager")
  public static void injectPlayerManager(ValrerenPlaybackService instance, PlayerManager playerManager) {
    instance.playerManager = playerManager;
  }
}
