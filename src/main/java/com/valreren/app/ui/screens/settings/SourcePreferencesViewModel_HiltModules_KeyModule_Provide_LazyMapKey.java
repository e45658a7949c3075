/*
 * The KeyModule counterpart of the BindsModule holder, with the identical name. The key is matched
 * by this text, so it must spell SourcePreferencesViewModel's package and name exactly.
 */
package com.valreren.app.ui.screens.settings;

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
public final class SourcePreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Key for {@link com.valreren.app.ui.screens.settings.SourcePreferencesViewModel}
   */
  public static String lazyClassKeyName = "com.valreren.app.ui.screens.settings.SourcePreferencesViewModel";

  // Its declared type, marked @KeepFieldType, keeps the named view model class.
  @KeepFieldType
  static SourcePreferencesViewModel keepFieldType;
}
