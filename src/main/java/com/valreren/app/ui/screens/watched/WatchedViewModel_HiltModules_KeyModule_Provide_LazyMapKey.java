package com.valreren.app.ui.screens.watched;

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
public final class WatchedViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Key for {@link com.valreren.app.ui.screens.watched.WatchedViewModel}
   */
  public static String lazyClassKeyName = "com.valreren.app.ui.screens.watched.WatchedViewModel";

  // The string above must equal WatchedViewModel's qualified name. This typed field keeps that
  // class present in shrunk builds.
  @KeepFieldType
  static WatchedViewModel keepFieldType;
}
