/*
 * Supplies a kotlinx.serialization Json instance from TraktModule's provideTraktJson, through a
 * single lazily created factory.
 */
package com.valreren.app.data.trakt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.valreren.app.data.di.TraktNetwork")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TraktModule_ProvideTraktJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    // Asks the module again on each call; the factory keeps no copy of the Json instance.
    return provideTraktJson();
  }

  public static TraktModule_ProvideTraktJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideTraktJson() {
    // Throws NullPointerException instead of returning null if the module yields null.
    return Preconditions.checkNotNullFromProvides(TraktModule.INSTANCE.provideTraktJson());
  }

  private static final class InstanceHolder {
    private static final TraktModule_ProvideTraktJsonFactory INSTANCE = new TraktModule_ProvideTraktJsonFactory();
  }
}
