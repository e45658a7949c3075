/*
 * Carries PlayerViewModel's fully qualified name as the string key of the BindsModule.binds map
 * entry, so the map can be keyed without loading the class.
 */
package com.valreren.app.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Holder of a {@link String} key to be used in {@link dagger.multibindings.LazyClassKey}.
 */
@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Key for {@link com.valreren.app.player.PlayerViewModel}
   */
  public static String lazyClassKeyName = "com.valreren.app.player.PlayerViewModel";

  // This typed reference makes code shrinkers keep PlayerViewModel and rewrite the key string if
  // they rename the class.
  @KeepFieldType
  static PlayerViewModel keepFieldType;
}
