/*
 * Factory for the companion's provideJson. One shared factory object holds no state, and each
 * get() asks the companion for a new Json.
 */
package com.valreren.app.data.addon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddonModule_Companion_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static AddonModule_Companion_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    // A null result fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AddonModule.Companion.provideJson());
  }

  private static final class InstanceHolder {
    private static final AddonModule_Companion_ProvideJsonFactory INSTANCE = new AddonModule_Companion_ProvideJsonFactory();
  }
}
