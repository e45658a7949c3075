package com.valreren.app.ui.screens.watchlist;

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
public final class WatchlistViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Key for {@link com.valreren.app.ui.screens.watchlist.WatchlistViewModel}
   */
  public static String lazyClassKeyName = "com.valreren.app.ui.screens.watchlist.WatchlistViewModel";

  // The string above must equal WatchlistViewModel's qualified name. This typed field keeps that
  // class present in shrunk builds.
  @KeepFieldType
  static WatchlistViewModel keepFieldType;
}
