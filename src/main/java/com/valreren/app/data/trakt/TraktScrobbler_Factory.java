/*
 * Builds TraktScrobbler objects for Dagger, each wrapping the TraktApi resolved from the single
 * stored provider at get() time.
 */
package com.valreren.app.data.trakt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TraktScrobbler_Factory implements Factory<TraktScrobbler> {
  private final Provider<TraktApi> traktApiProvider;

  public TraktScrobbler_Factory(Provider<TraktApi> traktApiProvider) {
    this.traktApiProvider = traktApiProvider;
  }

  @Override
  public TraktScrobbler get() {
    // Resolves the provider on every call and constructs a new scrobbler; singleton reuse, if any,
    // happens outside this factory.
    return newInstance(traktApiProvider.get());
  }

  public static TraktScrobbler_Factory create(Provider<TraktApi> traktApiProvider) {
    return new TraktScrobbler_Factory(traktApiProvider);
  }

  // Direct constructor call for callers that already hold a TraktApi.
  public static TraktScrobbler newInstance(TraktApi traktApi) {
    return new TraktScrobbler(traktApi);
  }
}
