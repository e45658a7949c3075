/*
 * A Factory for the debrid Json. It takes no inputs, so one shared factory object serves every
 * caller.
 */
package com.valreren.app.data.debrid;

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
    "KotlinInternal",
    "KotlinInternalInJava",
    "nullness:initialization.field.uninitialized"
})
public final class DebridModule_ProvideDebridJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    // Each get asks the module again and so builds a new Json; the factory itself keeps none.
    return provideDebridJson();
  }

  // InstanceHolder creates that shared object on first access, relying on class initialization for
  // thread safety.
  public static DebridModule_ProvideDebridJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideDebridJson() {
    return Preconditions.checkNotNullFromProvides(DebridModule.INSTANCE.provideDebridJson());
  }

  private static final class InstanceHolder {
    private static final DebridModule_ProvideDebridJsonFactory INSTANCE = new DebridModule_ProvideDebridJsonFactory();
  }
}
