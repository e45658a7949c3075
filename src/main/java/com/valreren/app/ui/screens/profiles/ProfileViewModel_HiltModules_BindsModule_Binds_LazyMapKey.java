/*
 * Supplies the full name of ProfileViewModel as text for a lazy class key. @IdentifierNameString
 * lets R8 rewrite this text when it renames the class, so key and class stay in step.
 */
package com.valreren.app.ui.screens.profiles;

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
public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Key for {@link com.valreren.app.ui.screens.profiles.ProfileViewModel}
   */
  public static String lazyClassKeyName = "com.valreren.app.ui.screens.profiles.ProfileViewModel";

  // Held only for its type, which @KeepFieldType keeps so R8 does not strip ProfileViewModel.
  @KeepFieldType
  static ProfileViewModel keepFieldType;
}
