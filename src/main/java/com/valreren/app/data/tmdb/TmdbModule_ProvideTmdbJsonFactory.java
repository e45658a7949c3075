/*
 * Dagger factory for the TMDB Json. It has no dependencies, so a single factory instance is held
 * in a lazily loaded nested class and returned by every create call.
 */
package com.valreren.app.data.tmdb;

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
public final class TmdbModule_ProvideTmdbJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    // Each get builds a new Json configuration; the factory keeps none.
    return provideTmdbJson();
  }

  public static TmdbModule_ProvideTmdbJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideTmdbJson() {
    return Preconditions.checkNotNullFromProvides(TmdbModule.INSTANCE.provideTmdbJson());
  }

  private static final class InstanceHolder {
    private static final TmdbModule_ProvideTmdbJsonFactory INSTANCE = new TmdbModule_ProvideTmdbJsonFactory();
  }
}
