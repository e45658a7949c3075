/*
 * Supplies TraktModule.TraktCredentials from the module's no-argument provideTraktCredentials
 * method, through one shared factory instance.
 */
package com.valreren.app.data.trakt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TraktModule_ProvideTraktCredentialsFactory implements Factory<TraktModule.TraktCredentials> {
  @Override
  public TraktModule.TraktCredentials get() {
    // Calls the module on every invocation; nothing here caches the credentials object.
    return provideTraktCredentials();
  }

  public static TraktModule_ProvideTraktCredentialsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TraktModule.TraktCredentials provideTraktCredentials() {
    // A null return from the module becomes a NullPointerException here rather than a null
    // injected value.
    return Preconditions.checkNotNullFromProvides(TraktModule.INSTANCE.provideTraktCredentials());
  }

  // Initialized on the first create() call.
  private static final class InstanceHolder {
    private static final TraktModule_ProvideTraktCredentialsFactory INSTANCE = new TraktModule_ProvideTraktCredentialsFactory();
  }
}
