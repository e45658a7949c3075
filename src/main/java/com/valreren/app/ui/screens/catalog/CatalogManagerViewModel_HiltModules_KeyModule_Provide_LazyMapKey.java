/*
 * Carries CatalogManagerViewModel's fully qualified name as the key of the KeyModule.provide
 * entry. It must equal the BindsModule key so the factory can match the class to its binding.
 */
package com.valreren.app.ui.screens.catalog;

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
public final class CatalogManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Key for {@link com.valreren.app.ui.screens.catalog.CatalogManagerViewModel}
   */
  public static String lazyClassKeyName = "com.valreren.app.ui.screens.catalog.CatalogManagerViewModel";

  // Keeps the class and this string in step when the code is shrunk.
  @KeepFieldType
  static CatalogManagerViewModel keepFieldType;
}
