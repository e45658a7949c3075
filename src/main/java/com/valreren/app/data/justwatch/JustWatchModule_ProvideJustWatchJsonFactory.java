/*
 * Supplies the Json instance for the JustWatch side of the graph by calling the module's
 * provideJustWatchJson, which needs no inputs. The factory has no fields, so create() returns one
 * shared factory object instead of allocating a new one each time.
 */
package com.valreren.app.data.justwatch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.valreren.app.data.justwatch.JustWatchNetwork")
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "nullness:initialization.field.uninitialized"
})
public final class JustWatchModule_ProvideJustWatchJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJustWatchJson();
  }

  public static JustWatchModule_ProvideJustWatchJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJustWatchJson() {
    // A null result from the module method causes a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(JustWatchModule.INSTANCE.provideJustWatchJson());
  }

  // INSTANCE is built when create() first reads it. Class initialization runs once, so every
  // caller gets the same factory without explicit locking.
  private static final class InstanceHolder {
    private static final JustWatchModule_ProvideJustWatchJsonFactory INSTANCE = new JustWatchModule_ProvideJustWatchJsonFactory();
  }
}
