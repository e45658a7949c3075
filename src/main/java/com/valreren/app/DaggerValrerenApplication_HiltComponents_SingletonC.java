/*
 * Wires the application's object graph. A root singleton component holds one lazily built instance
 * of each shared service. Child components for retained activity state, activities, fragments,
 * views, view models and services are made from it by builders that pass down their parents. Every
 * construction goes through a SwitchingProvider that maps an integer id to one constructor or
 * factory call. Singleton ids are wrapped in DoubleCheck, so each object is built on its first
 * get() and reused after that, and one get() builds that binding's whole dependency chain on
 * demand. The root must come from builder().applicationContextModule(...).build(), because the
 * context module is the only outside input.
 */
package com.valreren.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import coil3.ImageLoader;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.valreren.app.core.androidtv.AndroidTvChannelManager;
import com.valreren.app.core.androidtv.AndroidTvChannelSyncService;
import com.valreren.app.core.androidtv.TvChannelPreferences;
import com.valreren.app.core.config.ApiSecretsProvider;
import com.valreren.app.core.profile.ProfileManager;
import com.valreren.app.data.CoilModule_ProvideImageLoaderFactory;
import com.valreren.app.data.CoilModule_ProvideImageOkHttpClientFactory;
import com.valreren.app.data.addon.AddonHealthChecker;
import com.valreren.app.data.addon.AddonHealthMonitor;
import com.valreren.app.data.addon.AddonModule_Companion_ProvideJsonFactory;
import com.valreren.app.data.addon.AddonRegistryRepository;
import com.valreren.app.data.addon.AddonRepository;
import com.valreren.app.data.addon.CacheManager;
import com.valreren.app.data.addon.DebridEnricher;
import com.valreren.app.data.addon.ManifestUpdateManager;
import com.valreren.app.data.addon.StremioAddonClient;
import com.valreren.app.data.addon.StremioAddonClientImpl;
import com.valreren.app.data.addon.UnifiedAddonStore;
import com.valreren.app.data.addon.cloud.AddonUrlApiClient;
import com.valreren.app.data.addon.cloud.DebridAuthApiClient;
import com.valreren.app.data.catalog.CatalogPreferenceDao;
import com.valreren.app.data.catalog.TraktCatalogRepository;
import com.valreren.app.data.debrid.AllDebridApi;
import com.valreren.app.data.debrid.AllDebridClient;
import com.valreren.app.data.debrid.DebridAuthManager;
import com.valreren.app.data.debrid.DebridBudgetManager;
import com.valreren.app.data.debrid.DebridModule_ProvideAllDebridApiFactory;
import com.valreren.app.data.debrid.DebridModule_ProvideDebridJsonFactory;
import com.valreren.app.data.debrid.DebridModule_ProvideDebridOkHttpClientFactory;
import com.valreren.app.data.debrid.DebridModule_ProvidePremiumizeApiFactory;
import com.valreren.app.data.debrid.DebridModule_ProvidePremiumizeOAuthApiFactory;
import com.valreren.app.data.debrid.DebridModule_ProvideRealDebridApiFactory;
import com.valreren.app.data.debrid.DebridModule_ProvideTorBoxApiFactory;
import com.valreren.app.data.debrid.DebridService;
import com.valreren.app.data.debrid.DebridTokenStorage;
import com.valreren.app.data.debrid.PremiumizeApi;
import com.valreren.app.data.debrid.PremiumizeClient;
import com.valreren.app.data.debrid.PremiumizeOAuthApi;
import com.valreren.app.data.debrid.RealDebridApi;
import com.valreren.app.data.debrid.RealDebridClient;
import com.valreren.app.data.debrid.TorBoxApi;
import com.valreren.app.data.debrid.TorBoxClient;
import com.valreren.app.data.justwatch.JustWatchApi;
import com.valreren.app.data.justwatch.JustWatchModule_ProvideJustWatchApiFactory;
import com.valreren.app.data.justwatch.JustWatchModule_ProvideJustWatchJsonFactory;
import com.valreren.app.data.justwatch.JustWatchModule_ProvideJustWatchOkHttpClientFactory;
import com.valreren.app.data.justwatch.JustWatchRepository;
import com.valreren.app.data.local.AddonPreferences;
import com.valreren.app.data.local.ContinueWatchingEnrichmentCache;
import com.valreren.app.data.local.DebridSettingsDataStore;
import com.valreren.app.data.local.IdBridge;
import com.valreren.app.data.local.LocalDataModule_ProvideAddonDaoFactory;
import com.valreren.app.data.local.LocalDataModule_ProvideBridgeDaoFactory;
import com.valreren.app.data.local.LocalDataModule_ProvideCatalogPreferenceDaoFactory;
import com.valreren.app.data.local.LocalDataModule_ProvideDatabaseFactory;
import com.valreren.app.data.local.LocalDataModule_ProvideProfileDaoFactory;
import com.valreren.app.data.local.LocalDataModule_ProvideWatchProgressDaoFactory;
import com.valreren.app.data.local.LocalDataModule_ProvideWatchedDaoFactory;
import com.valreren.app.data.local.LocalDataModule_ProvideWatchlistDaoFactory;
import com.valreren.app.data.local.PreferencesManager;
import com.valreren.app.data.local.ProfileDataStoreFactory;
import com.valreren.app.data.local.SecureTokenStore;
import com.valreren.app.data.local.ValrerenDatabase;
import com.valreren.app.data.local.dao.AddonDao;
import com.valreren.app.data.local.dao.BridgeDao;
import com.valreren.app.data.local.dao.ProfileDao;
import com.valreren.app.data.local.dao.WatchProgressDao;
import com.valreren.app.data.local.dao.WatchedDao;
import com.valreren.app.data.local.dao.WatchlistDao;
import com.valreren.app.data.provider.ProviderRegistry;
import com.valreren.app.data.provider.embed.EmbeddedEmbedSourceProvider;
import com.valreren.app.data.recommendations.ProgramBuilder;
import com.valreren.app.data.recommendations.TvRecommendationManager;
import com.valreren.app.data.repository.AddonRepositoryImpl;
import com.valreren.app.data.scraper.DebridRouter;
import com.valreren.app.data.scraper.ScraperProvider;
import com.valreren.app.data.scraper.StreamScraperEngine;
import com.valreren.app.data.scraper.embedded.BitSearchTorrentProvider;
import com.valreren.app.data.scraper.embedded.EmbeddedTorrentScraperEngine;
import com.valreren.app.data.scraper.embedded.LeetxTorrentProvider;
import com.valreren.app.data.scraper.embedded.NyaaTorrentProvider;
import com.valreren.app.data.scraper.embedded.ScrapeContextResolver;
import com.valreren.app.data.scraper.embedded.TpbTorrentProvider;
import com.valreren.app.data.source.DeviceCapabilitiesProvider;
import com.valreren.app.data.source.FallbackEngine;
import com.valreren.app.data.source.SourceRanker;
import com.valreren.app.data.tmdb.TmdbApi;
import com.valreren.app.data.tmdb.TmdbApiKeyHolder;
import com.valreren.app.data.tmdb.TmdbApiKeyProvider;
import com.valreren.app.data.tmdb.TmdbCatalogRepository;
import com.valreren.app.data.tmdb.TmdbGenreRepository;
import com.valreren.app.data.tmdb.TmdbMetadataService;
import com.valreren.app.data.tmdb.TmdbModule_ProvideTmdbApiFactory;
import com.valreren.app.data.tmdb.TmdbModule_ProvideTmdbJsonFactory;
import com.valreren.app.data.tmdb.TmdbModule_ProvideTmdbOkHttpClientFactory;
import com.valreren.app.data.trailer.InAppYouTubeExtractor;
import com.valreren.app.data.trailer.TrailerService;
import com.valreren.app.data.trakt.TraktApi;
import com.valreren.app.data.trakt.TraktAuthManager;
import com.valreren.app.data.trakt.TraktModule;
import com.valreren.app.data.trakt.TraktModule_ProvideTraktApiFactory;
import com.valreren.app.data.trakt.TraktModule_ProvideTraktCredentialsFactory;
import com.valreren.app.data.trakt.TraktModule_ProvideTraktJsonFactory;
import com.valreren.app.data.trakt.TraktModule_ProvideTraktOkHttpClientFactory;
import com.valreren.app.data.trakt.TraktScrobbler;
import com.valreren.app.data.trakt.TraktService;
import com.valreren.app.data.trakt.TraktSyncManager;
import com.valreren.app.data.watched.WatchedRepository;
import com.valreren.app.domain.playback.DebridResolveCache;
import com.valreren.app.domain.playback.PlaybackOrchestrator;
import com.valreren.app.domain.playback.StreamValidator;
import com.valreren.app.player.PlayerManager;
import com.valreren.app.player.PlayerViewModel;
import com.valreren.app.player.PlayerViewModel_HiltModules;
import com.valreren.app.player.PlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.player.PlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valreren.app.player.TrailerPlayerPool;
import com.valreren.app.player.ValrerenPlaybackService;
import com.valreren.app.player.ValrerenPlaybackService_MembersInjector;
import com.valreren.app.ui.screens.addons.AddonsViewModel;
import com.valreren.app.ui.screens.addons.AddonsViewModel_HiltModules;
import com.valreren.app.ui.screens.addons.AddonsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.ui.screens.addons.AddonsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valreren.app.ui.screens.addons.CatalogOrderViewModel;
import com.valreren.app.ui.screens.addons.CatalogOrderViewModel_HiltModules;
import com.valreren.app.ui.screens.addons.CatalogOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.ui.screens.addons.CatalogOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valreren.app.ui.screens.catalog.CatalogManagerViewModel;
import com.valreren.app.ui.screens.catalog.CatalogManagerViewModel_HiltModules;
import com.valreren.app.ui.screens.catalog.CatalogManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.ui.screens.catalog.CatalogManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valreren.app.ui.screens.cloud.CloudManagerViewModel;
import com.valreren.app.ui.screens.cloud.CloudManagerViewModel_HiltModules;
import com.valreren.app.ui.screens.cloud.CloudManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.ui.screens.cloud.CloudManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valreren.app.ui.screens.details.AllSourcesViewModel;
import com.valreren.app.ui.screens.details.AllSourcesViewModel_HiltModules;
import com.valreren.app.ui.screens.details.AllSourcesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.ui.screens.details.AllSourcesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valreren.app.ui.screens.details.DetailsViewModel;
import com.valreren.app.ui.screens.details.DetailsViewModel_HiltModules;
import com.valreren.app.ui.screens.details.DetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.ui.screens.details.DetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valreren.app.ui.screens.history.HistoryViewModel;
import com.valreren.app.ui.screens.history.HistoryViewModel_HiltModules;
import com.valreren.app.ui.screens.history.HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.ui.screens.history.HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valreren.app.ui.screens.home.HomeViewModel;
import com.valreren.app.ui.screens.home.HomeViewModel_HiltModules;
import com.valreren.app.ui.screens.home.HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.ui.screens.home.HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valreren.app.ui.screens.home.SeeAllViewModel;
import com.valreren.app.ui.screens.home.SeeAllViewModel_HiltModules;
import com.valreren.app.ui.screens.home.SeeAllViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.ui.screens.home.SeeAllViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valreren.app.ui.screens.launch.LaunchViewModel;
import com.valreren.app.ui.screens.launch.LaunchViewModel_HiltModules;
import com.valreren.app.ui.screens.launch.LaunchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.ui.screens.launch.LaunchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valreren.app.ui.screens.movies.MoviesViewModel;
import com.valreren.app.ui.screens.movies.MoviesViewModel_HiltModules;
import com.valreren.app.ui.screens.movies.MoviesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.ui.screens.movies.MoviesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valreren.app.ui.screens.person.PersonViewModel;
import com.valreren.app.ui.screens.person.PersonViewModel_HiltModules;
import com.valreren.app.ui.screens.person.PersonViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.ui.screens.person.PersonViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valreren.app.ui.screens.profiles.ProfileViewModel;
import com.valreren.app.ui.screens.profiles.ProfileViewModel_HiltModules;
import com.valreren.app.ui.screens.profiles.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.ui.screens.profiles.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valreren.app.ui.screens.search.SearchViewModel;
import com.valreren.app.ui.screens.search.SearchViewModel_HiltModules;
import com.valreren.app.ui.screens.search.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.ui.screens.search.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valreren.app.ui.screens.settings.DebridAuthViewModel;
import com.valreren.app.ui.screens.settings.DebridAuthViewModel_HiltModules;
import com.valreren.app.ui.screens.settings.DebridAuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.ui.screens.settings.DebridAuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valreren.app.ui.screens.settings.DebridSettingsViewModel;
import com.valreren.app.ui.screens.settings.DebridSettingsViewModel_HiltModules;
import com.valreren.app.ui.screens.settings.DebridSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.ui.screens.settings.DebridSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valreren.app.ui.screens.settings.SettingsViewModel;
import com.valreren.app.ui.screens.settings.SettingsViewModel_HiltModules;
import com.valreren.app.ui.screens.settings.SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.ui.screens.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valreren.app.ui.screens.settings.SourcePreferencesViewModel;
import com.valreren.app.ui.screens.settings.SourcePreferencesViewModel_HiltModules;
import com.valreren.app.ui.screens.settings.SourcePreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.ui.screens.settings.SourcePreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valreren.app.ui.screens.settings.TmdbSettingsViewModel;
import com.valreren.app.ui.screens.settings.TmdbSettingsViewModel_HiltModules;
import com.valreren.app.ui.screens.settings.TmdbSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.ui.screens.settings.TmdbSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valreren.app.ui.screens.settings.TraktAuthViewModel;
import com.valreren.app.ui.screens.settings.TraktAuthViewModel_HiltModules;
import com.valreren.app.ui.screens.settings.TraktAuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.ui.screens.settings.TraktAuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valreren.app.ui.screens.tvshows.TvShowsViewModel;
import com.valreren.app.ui.screens.tvshows.TvShowsViewModel_HiltModules;
import com.valreren.app.ui.screens.tvshows.TvShowsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.ui.screens.tvshows.TvShowsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valreren.app.ui.screens.watched.WatchedViewModel;
import com.valreren.app.ui.screens.watched.WatchedViewModel_HiltModules;
import com.valreren.app.ui.screens.watched.WatchedViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.ui.screens.watched.WatchedViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.valreren.app.ui.screens.watchlist.WatchlistViewModel;
import com.valreren.app.ui.screens.watchlist.WatchlistViewModel_HiltModules;
import com.valreren.app.ui.screens.watchlist.WatchlistViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.valreren.app.ui.screens.watchlist.WatchlistViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

/**
 * Holds the component builder and every component implementation. It has no instances of its own:
 * the static builder() is the only way in, and each nested component below is private and
 * reachable only through the builders that its parents hand out.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerValrerenApplication_HiltComponents_SingletonC {
  private DaggerValrerenApplication_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on each call. Two builders, or two build() calls, give two
  // SingletonCImpl objects with separate DoubleCheck providers. Each graph would then hold its own
  // database, HTTP clients and PreferencesManager, so callers that need shared state must keep a
  // single component.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The only external input of the root graph. It stays null until the setter runs, and build()
     * will not continue while it is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException for a null argument, so a bad call fails here at
     * the setter and not later. A second call simply replaces the module held so far.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when the module was never supplied. The
     * SingletonCImpl constructor only wires providers, so build() is cheap; services are created
     * later, on their first get().
     */
    public ValrerenApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Starts the retained-activity component below a given root. The root is fixed when the builder
  // is made, and the SavedStateHandleHolder must be set before build().
  private static final class ActivityRetainedCBuilder implements ValrerenApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ValrerenApplication_HiltComponents.ActivityRetainedC build() {
      // A null holder fails in the setter with NullPointerException, and a holder that was never
      // set fails here with IllegalStateException. Each successful build() returns a new
      // ActivityRetainedCImpl under the same root.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Builds one ActivityCImpl for one Activity. It carries both the root and the retained component
  // so that the activity component can pass them on to fragment, view and view-model builders.
  private static final class ActivityCBuilder implements ValrerenApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ValrerenApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The new component keeps references to both parents, and the values it injects are drawn
      // from the root's singletons.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Starts a fragment component. The three references it holds are the full parent chain above a
  // fragment, and the fragment component later hands them on to view-with-fragment builders.
  private static final class FragmentCBuilder implements ValrerenApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ValrerenApplication_HiltComponents.FragmentC build() {
      // As with the other builders, a fragment that is never set makes build() throw
      // IllegalStateException, not return a half-wired component.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Needs all four parents because a view attached under a fragment sits one level below that
  // fragment's component. Leaving out the fragment level would give a ViewCBuilder instead.
  private static final class ViewWithFragmentCBuilder implements ValrerenApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ValrerenApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for views that hang directly off an activity, with no fragment between them. Its
  // parent chain therefore stops at the activity component.
  private static final class ViewCBuilder implements ValrerenApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ValrerenApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Parented only by the root and the retained component, not by an activity, so the view models
  // it builds can reach singletons but nothing that is activity- or fragment-level. Both the
  // SavedStateHandle and the ViewModelLifecycle must be set. build() checks the handle first, so
  // if both are missing the error names SavedStateHandle.
  private static final class ViewModelCBuilder implements ValrerenApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ValrerenApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Both inputs go to the ViewModelCImpl constructor, which keeps the handle for the view
      // models that take one.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Starts a service component directly under the root, so no activity or retained state can be
  // reached from a service.
  private static final class ServiceCBuilder implements ValrerenApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ValrerenApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // A leaf component with no bindings of its own; it only records its four parents.
  private static final class ViewWithFragmentCImpl extends ValrerenApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Adds no bindings. It forwards view-model factory lookups to its activity and starts
  // view-with-fragment components for views inside the fragment.
  private static final class FragmentCImpl extends ValrerenApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Reuses the activity's factory, so a fragment resolves view models from the same key map and
     * the same root and retained parents as its activity. Each call still yields a new factory
     * object, because the activity method builds one every time.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes itself as the fragment parent, so views inflated under this fragment reach the
      // fragment, activity, retained and root levels.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  // Leaf component for views that sit directly under an activity. Like the fragment-view
  // component, it declares no bindings.
  private static final class ViewCImpl extends ValrerenApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity-level component. It injects MainActivity and supplies view-model factories and the
  // fragment and view builders. Every value it injects is a root singleton.
  private static final class ActivityCImpl extends ValrerenApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Delegates to injectMainActivity2 and discards the instance that the helper returns.
      injectMainActivity2(mainActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new InternalFactoryFactory on every call. It pairs the key map from
      // getViewModelKeys() with a new ViewModelCBuilder, and that builder yields a ViewModelCImpl
      // once a SavedStateHandle and a lifecycle have been supplied.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Lists the 24 view-model classes this graph can construct. The keys are class-name strings,
      // which LazyClassKeyMap matches against the name of the Class it is asked about, and each
      // value is whatever its KeyModule.provide() returns. The expected size of 24 matches the
      // puts. Adding a view model means one entry here, one in getHiltViewModelMap and a new case
      // in the view-model SwitchingProvider.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(24).put(AddonsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddonsViewModel_HiltModules.KeyModule.provide()).put(AllSourcesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AllSourcesViewModel_HiltModules.KeyModule.provide()).put(CatalogManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CatalogManagerViewModel_HiltModules.KeyModule.provide()).put(CatalogOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CatalogOrderViewModel_HiltModules.KeyModule.provide()).put(CloudManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CloudManagerViewModel_HiltModules.KeyModule.provide()).put(DebridAuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DebridAuthViewModel_HiltModules.KeyModule.provide()).put(DebridSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DebridSettingsViewModel_HiltModules.KeyModule.provide()).put(DetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DetailsViewModel_HiltModules.KeyModule.provide()).put(HistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HistoryViewModel_HiltModules.KeyModule.provide()).put(HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeViewModel_HiltModules.KeyModule.provide()).put(LaunchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LaunchViewModel_HiltModules.KeyModule.provide()).put(MoviesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MoviesViewModel_HiltModules.KeyModule.provide()).put(PersonViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PersonViewModel_HiltModules.KeyModule.provide()).put(PlayerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PlayerViewModel_HiltModules.KeyModule.provide()).put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules.KeyModule.provide()).put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules.KeyModule.provide()).put(SeeAllViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SeeAllViewModel_HiltModules.KeyModule.provide()).put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SettingsViewModel_HiltModules.KeyModule.provide()).put(SourcePreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SourcePreferencesViewModel_HiltModules.KeyModule.provide()).put(TmdbSettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TmdbSettingsViewModel_HiltModules.KeyModule.provide()).put(TraktAuthViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TraktAuthViewModel_HiltModules.KeyModule.provide()).put(TvShowsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TvShowsViewModel_HiltModules.KeyModule.provide()).put(WatchedViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WatchedViewModel_HiltModules.KeyModule.provide()).put(WatchlistViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WatchlistViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns the same kind of builder that the factory above uses. The activity is not passed
      // in, so a view-model component holds no reference to the activity instance.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // The new fragment builder receives this component as its activity parent, so fragments see
      // the same root and retained components as their activity.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Same parent chain as the fragment builder, without the fragment level.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Assigns MainActivity's two injected fields. Both come from DoubleCheck providers on the
     * root, so a recreated MainActivity receives the very same PreferencesManager and
     * TrailerPlayerPool as the one before it. The first call may construct them, each from the
     * application context alone.
     */
    @CanIgnoreReturnValue
    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectPreferencesManager(instance, singletonCImpl.preferencesManagerProvider.get());
      MainActivity_MembersInjector.injectTrailerPlayerPool(instance, singletonCImpl.trailerPlayerPoolProvider.get());
      return instance;
    }
  }

  // One per view-model component. It holds the SavedStateHandle and 24 providers, one for each
  // view model. These providers are not wrapped in DoubleCheck, so every get() constructs a new
  // view model; only the singleton dependencies handed to it are shared.
  private static final class ViewModelCImpl extends ValrerenApplication_HiltComponents.ViewModelC {
    /**
     * Read at get() time by the AllSources, Details, Home, Person, Player and SeeAll cases. The
     * other 18 view models do not receive it.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The 24 provider fields are assigned in initialize() with ids 0 to 23, in the same order as
     * the fields. Each field's id must select the case that constructs the field's own type,
     * because the unchecked cast in get() hides a mismatch until the caller uses the object.
     */
    private Provider<AddonsViewModel> addonsViewModelProvider;

    private Provider<AllSourcesViewModel> allSourcesViewModelProvider;

    private Provider<CatalogManagerViewModel> catalogManagerViewModelProvider;

    private Provider<CatalogOrderViewModel> catalogOrderViewModelProvider;

    private Provider<CloudManagerViewModel> cloudManagerViewModelProvider;

    private Provider<DebridAuthViewModel> debridAuthViewModelProvider;

    private Provider<DebridSettingsViewModel> debridSettingsViewModelProvider;

    private Provider<DetailsViewModel> detailsViewModelProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LaunchViewModel> launchViewModelProvider;

    private Provider<MoviesViewModel> moviesViewModelProvider;

    private Provider<PersonViewModel> personViewModelProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SeeAllViewModel> seeAllViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SourcePreferencesViewModel> sourcePreferencesViewModelProvider;

    private Provider<TmdbSettingsViewModel> tmdbSettingsViewModelProvider;

    private Provider<TraktAuthViewModel> traktAuthViewModelProvider;

    private Provider<TvShowsViewModel> tvShowsViewModelProvider;

    private Provider<WatchedViewModel> watchedViewModelProvider;

    private Provider<WatchlistViewModel> watchlistViewModelProvider;

    /**
     * The handle is stored before initialize() runs. The providers created there read it only
     * later, inside get().
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each SwitchingProvider gets both parents plus this component, so a case can read root
      // providers and viewModelCImpl.savedStateHandle. For example, id 7 makes DetailsViewModel
      // from fourteen root-side values plus the handle.
      this.addonsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.allSourcesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.catalogManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.catalogOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.cloudManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.debridAuthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.debridSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.detailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.historyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.launchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.moviesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.personViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.playerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.seeAllViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.sourcePreferencesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.tmdbSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.traktAuthViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.tvShowsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.watchedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.watchlistViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Holds the same 24 keys as getViewModelKeys(), but each value is the provider that
      // constructs that view model. The raw Provider cast lets a Provider<AddonsViewModel> sit in
      // a map typed for Provider<ViewModel>, which relies on every listed class being a ViewModel.
      // The map is rebuilt on every call, while the providers in it belong to this ViewModelCImpl.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(24).put(AddonsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) addonsViewModelProvider)).put(AllSourcesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) allSourcesViewModelProvider)).put(CatalogManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) catalogManagerViewModelProvider)).put(CatalogOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) catalogOrderViewModelProvider)).put(CloudManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) cloudManagerViewModelProvider)).put(DebridAuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) debridAuthViewModelProvider)).put(DebridSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) debridSettingsViewModelProvider)).put(DetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) detailsViewModelProvider)).put(HistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) historyViewModelProvider)).put(HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) homeViewModelProvider)).put(LaunchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) launchViewModelProvider)).put(MoviesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) moviesViewModelProvider)).put(PersonViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) personViewModelProvider)).put(PlayerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) playerViewModelProvider)).put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) profileViewModelProvider)).put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) searchViewModelProvider)).put(SeeAllViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) seeAllViewModelProvider)).put(SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) settingsViewModelProvider)).put(SourcePreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) sourcePreferencesViewModelProvider)).put(TmdbSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) tmdbSettingsViewModelProvider)).put(TraktAuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) traktAuthViewModelProvider)).put(TvShowsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) tvShowsViewModelProvider)).put(WatchedViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) watchedViewModelProvider)).put(WatchlistViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) watchlistViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty because no view model here is built through an assisted factory; every view model
      // listed is built from the map above instead.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * One class serves all 24 view-model bindings, and the id picks the constructor in get().
     * Dependencies are fetched when get() runs, not when the provider is made, so creating the
     * providers is cheap and nothing is built until a view model is requested.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Example with id 8: get() asks the database provider for a WatchProgressDao, which opens
        // the database on first use. It then fetches the TraktService singleton, building the
        // Trakt API chain if this is its first use, and the PreferencesManager singleton. Finally
        // it returns a new HistoryViewModel built from those three values.
        switch (id) {
          case 0: // com.valreren.app.ui.screens.addons.AddonsViewModel
          // Receives the application Context from the module rather than an activity, so the view
          // model holds no activity reference. The AddonRepository get() can be costly the first
          // time, since it builds the addon, catalog, debrid and provider chains.
          return (T) new AddonsViewModel(singletonCImpl.addonRepositoryProvider.get(), singletonCImpl.addonHealthMonitorProvider.get(), singletonCImpl.addonUrlApiClientProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.valreren.app.ui.screens.details.AllSourcesViewModel
          // The handle is the first argument here but the last one for DetailsViewModel and
          // HomeViewModel. Argument order follows each constructor, so reordering a constructor's
          // parameters means editing its case as well.
          return (T) new AllSourcesViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.addonRepositoryProvider.get(), singletonCImpl.sourceRankerProvider.get(), singletonCImpl.preferencesManagerProvider.get());

          case 2: // com.valreren.app.ui.screens.catalog.CatalogManagerViewModel
          // catalogPreferenceDao() is not cached by the component, so each new
          // CatalogManagerViewModel asks the shared database for its DAO again.
          return (T) new CatalogManagerViewModel(singletonCImpl.tmdbCatalogRepositoryProvider.get(), singletonCImpl.catalogPreferenceDao());

          case 3: // com.valreren.app.ui.screens.addons.CatalogOrderViewModel
          return (T) new CatalogOrderViewModel(singletonCImpl.preferencesManagerProvider.get());

          case 4: // com.valreren.app.ui.screens.cloud.CloudManagerViewModel
          // The CloudManager, DebridAuth, DebridSettings, Player and Watchlist view models, the
          // addon repository and the provider registry all receive one DebridService, so any state
          // it keeps is shared among them.
          return (T) new CloudManagerViewModel(singletonCImpl.debridServiceProvider.get());

          case 5: // com.valreren.app.ui.screens.settings.DebridAuthViewModel
          // Besides DebridService, this view model takes DebridAuthManager, which DebridService
          // itself also holds, so both reach the same auth manager and token storage.
          return (T) new DebridAuthViewModel(singletonCImpl.debridServiceProvider.get(), singletonCImpl.debridAuthManagerProvider.get(), singletonCImpl.addonRepositoryProvider.get(), singletonCImpl.debridAuthApiClientProvider.get());

          case 6: // com.valreren.app.ui.screens.settings.DebridSettingsViewModel
          // DebridSettingsDataStore is built from the context alone and is handed only to this
          // view model.
          return (T) new DebridSettingsViewModel(singletonCImpl.debridSettingsDataStoreProvider.get(), singletonCImpl.debridServiceProvider.get());

          case 7: // com.valreren.app.ui.screens.details.DetailsViewModel
          // On a cold start this single call can open the database through the watchlist and
          // progress DAOs and create the TMDB, Trakt, JustWatch and trailer chains, the addon
          // repository and the device capability probe. TmdbApi and TmdbApiKeyProvider are passed
          // directly here, and they are the same instances that the catalog, metadata and trailer
          // services hold.
          return (T) new DetailsViewModel(singletonCImpl.addonRepositoryProvider.get(), singletonCImpl.justWatchRepositoryProvider.get(), singletonCImpl.sourceRankerProvider.get(), singletonCImpl.traktServiceProvider.get(), singletonCImpl.watchlistDao(), singletonCImpl.watchProgressDao(), singletonCImpl.profileManagerProvider.get(), singletonCImpl.preferencesManagerProvider.get(), singletonCImpl.idBridgeProvider.get(), singletonCImpl.provideTmdbApiProvider.get(), singletonCImpl.tmdbApiKeyProvider.get(), singletonCImpl.tmdbMetadataServiceProvider.get(), singletonCImpl.deviceCapabilitiesProvider.get(), singletonCImpl.trailerServiceProvider.get(), viewModelCImpl.savedStateHandle);

          case 8: // com.valreren.app.ui.screens.history.HistoryViewModel
          // Takes WatchProgressDao directly as well as TraktService, which holds its own
          // WatchProgressDao from the same database.
          return (T) new HistoryViewModel(singletonCImpl.watchProgressDao(), singletonCImpl.traktServiceProvider.get(), singletonCImpl.preferencesManagerProvider.get());

          case 9: // com.valreren.app.ui.screens.home.HomeViewModel
          // Uses provideApplication rather than provideContext, so it is handed the Application
          // object itself. It also takes three DAOs, each fetched anew from the shared database.
          return (T) new HomeViewModel(singletonCImpl.addonRepositoryProvider.get(), singletonCImpl.tmdbCatalogRepositoryProvider.get(), singletonCImpl.traktCatalogRepositoryProvider.get(), singletonCImpl.traktServiceProvider.get(), singletonCImpl.watchProgressDao(), singletonCImpl.profileDao(), singletonCImpl.watchedDao(), singletonCImpl.preferencesManagerProvider.get(), singletonCImpl.profileManagerProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 10: // com.valreren.app.ui.screens.launch.LaunchViewModel
          // Needs only ProfileManager and a ProfileDao, and both reach the same database instance,
          // because ProfileManager was given its own ProfileDao from the same provider.
          return (T) new LaunchViewModel(singletonCImpl.profileManagerProvider.get(), singletonCImpl.profileDao());

          case 11: // com.valreren.app.ui.screens.movies.MoviesViewModel
          return (T) new MoviesViewModel(singletonCImpl.tmdbCatalogRepositoryProvider.get(), singletonCImpl.addonRepositoryProvider.get(), singletonCImpl.profileDao(), singletonCImpl.preferencesManagerProvider.get(), singletonCImpl.watchedDao());

          case 12: // com.valreren.app.ui.screens.person.PersonViewModel
          // Shares TmdbMetadataService with DetailsViewModel. That service's TMDB API and key
          // provider are the instances the catalog repository also uses.
          return (T) new PersonViewModel(singletonCImpl.tmdbMetadataServiceProvider.get(), viewModelCImpl.savedStateHandle);

          case 13: // com.valreren.app.player.PlayerViewModel
          // Uses the same PlayerManager singleton that is member-injected into
          // ValrerenPlaybackService. The ViewModel and the service therefore drive one shared
          // player object.
          return (T) new PlayerViewModel(singletonCImpl.playerManagerProvider.get(), singletonCImpl.addonRepositoryProvider.get(), singletonCImpl.debridServiceProvider.get(), singletonCImpl.sourceRankerProvider.get(), singletonCImpl.fallbackEngineProvider.get(), singletonCImpl.playbackOrchestratorProvider.get(), singletonCImpl.traktServiceProvider.get(), singletonCImpl.watchProgressDao(), singletonCImpl.preferencesManagerProvider.get(), singletonCImpl.deviceCapabilitiesProvider.get(), viewModelCImpl.savedStateHandle);

          case 14: // com.valreren.app.ui.screens.profiles.ProfileViewModel
          // Same two dependencies as LaunchViewModel, so both view models act on one
          // ProfileManager.
          return (T) new ProfileViewModel(singletonCImpl.profileManagerProvider.get(), singletonCImpl.profileDao());

          case 15: // com.valreren.app.ui.screens.search.SearchViewModel
          // Uses AddonRepository together with a ProfileDao and the preferences, with no TMDB
          // repository passed directly.
          return (T) new SearchViewModel(singletonCImpl.addonRepositoryProvider.get(), singletonCImpl.profileDao(), singletonCImpl.preferencesManagerProvider.get());

          case 16: // com.valreren.app.ui.screens.home.SeeAllViewModel
          // The handle comes first, as it does for AllSourcesViewModel.
          return (T) new SeeAllViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.addonRepositoryProvider.get(), singletonCImpl.tmdbCatalogRepositoryProvider.get());

          case 17: // com.valreren.app.ui.screens.settings.SettingsViewModel
          // SettingsViewModel and SourcePreferencesViewModel both take only PreferencesManager, so
          // they act on the very same instance that every other holder of the preferences sees.
          return (T) new SettingsViewModel(singletonCImpl.preferencesManagerProvider.get());

          case 18: // com.valreren.app.ui.screens.settings.SourcePreferencesViewModel
          return (T) new SourcePreferencesViewModel(singletonCImpl.preferencesManagerProvider.get());

          case 19: // com.valreren.app.ui.screens.settings.TmdbSettingsViewModel
          // The ApiSecretsProvider passed here is the same singleton that TmdbApiKeyHolder was
          // built with in the root's case 2.
          return (T) new TmdbSettingsViewModel(singletonCImpl.preferencesManagerProvider.get(), singletonCImpl.apiSecretsProvider.get(), singletonCImpl.tmdbApiKeyHolderProvider.get());

          case 20: // com.valreren.app.ui.screens.settings.TraktAuthViewModel
          // The TraktService passed here is the same singleton that the Details, History, Home,
          // Player and Watchlist view models receive.
          return (T) new TraktAuthViewModel(singletonCImpl.traktServiceProvider.get(), singletonCImpl.preferencesManagerProvider.get());

          case 21: // com.valreren.app.ui.screens.tvshows.TvShowsViewModel
          // Takes the same five dependencies as MoviesViewModel, in the same order.
          return (T) new TvShowsViewModel(singletonCImpl.tmdbCatalogRepositoryProvider.get(), singletonCImpl.addonRepositoryProvider.get(), singletonCImpl.profileDao(), singletonCImpl.preferencesManagerProvider.get(), singletonCImpl.watchedDao());

          case 22: // com.valreren.app.ui.screens.watched.WatchedViewModel
          // Reaches the watched and progress DAOs only through WatchedRepository, not directly.
          return (T) new WatchedViewModel(singletonCImpl.watchedRepositoryProvider.get(), singletonCImpl.preferencesManagerProvider.get());

          case 23: // com.valreren.app.ui.screens.watchlist.WatchlistViewModel
          // Receives a WatchlistDao directly, and also TraktService, which holds its own
          // WatchlistDao from the same database.
          return (T) new WatchlistViewModel(singletonCImpl.watchlistDao(), singletonCImpl.traktServiceProvider.get(), singletonCImpl.preferencesManagerProvider.get(), singletonCImpl.debridServiceProvider.get());

          // Reached only if a provider was made with an id outside 0 to 23. The AssertionError
          // carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component kept for a retained activity scope. Its only binding is the
  // ActivityRetainedLifecycle, and it starts the activity components beneath it.
  private static final class ActivityRetainedCImpl extends ValrerenApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // The lifecycle provider created here is wrapped in DoubleCheck, so each retained component
      // creates exactly one ActivityRetainedLifecycle, and only when it is first requested.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Every activity component started here shares this retained component and, through it, the
      // same lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call builds the lifecycle; later calls return the cached one.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Has a single case, id 0. Any other id fails with AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component with one injection target and no bindings of its own.
  private static final class ServiceCImpl extends ValrerenApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectValrerenPlaybackService(ValrerenPlaybackService valrerenPlaybackService) {
      injectValrerenPlaybackService2(valrerenPlaybackService);
    }

    @CanIgnoreReturnValue
    private ValrerenPlaybackService injectValrerenPlaybackService2(
        ValrerenPlaybackService instance) {
      // This get() may construct PlayerManager for the first time if the service starts before any
      // PlayerViewModel. It would then also build SourceRanker, FallbackEngine, DebridTokenStorage
      // and TraktScrobbler, which pulls in the Trakt API, its HTTP client, credentials and
      // SecureTokenStore.
      ValrerenPlaybackService_MembersInjector.injectPlayerManager(instance, singletonCImpl.playerManagerProvider.get());
      return instance;
    }
  }

  // Root component with 88 singleton providers, ids 0 to 87, plus DAO helpers and the accessors
  // the application calls directly. Each field is a DoubleCheck around a SwitchingProvider, so the
  // first get() builds and caches the instance under a lock, and later calls return the cached
  // one.
  private static final class SingletonCImpl extends ValrerenApplication_HiltComponents.SingletonC {
    /**
     * Kept for the life of the component. Every Context or Application argument below is read from
     * it at the moment the dependent object is built.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * One of five OkHttpClient bindings, with ids 1, 26, 32, 40 and 72. They are distinct
     * singletons built by distinct factories, and this one serves only the Coil ImageLoader.
     */
    private Provider<OkHttpClient> provideImageOkHttpClientProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    /**
     * Shared by ApiSecretsProvider, ProfileManager, the enrichment cache, AddonRepository,
     * TraktAuthManager, MainActivity and 15 of the 24 view models. Building it needs only the
     * application context.
     */
    private Provider<PreferencesManager> preferencesManagerProvider;

    private Provider<ApiSecretsProvider> apiSecretsProvider;

    private Provider<TmdbApiKeyHolder> tmdbApiKeyHolderProvider;

    private Provider<TvChannelPreferences> tvChannelPreferencesProvider;

    private Provider<AndroidTvChannelManager> androidTvChannelManagerProvider;

    /**
     * The single database instance. Every DAO helper below goes through it, so the first DAO
     * request anywhere opens the database and later requests reuse it.
     */
    private Provider<ValrerenDatabase> provideDatabaseProvider;

    private Provider<ProfileDataStoreFactory> profileDataStoreFactoryProvider;

    /**
     * Shared by the enrichment cache, AddonPreferences and several view models. Building it opens
     * the database through profileDao().
     */
    private Provider<ProfileManager> profileManagerProvider;

    private Provider<ContinueWatchingEnrichmentCache> continueWatchingEnrichmentCacheProvider;

    private Provider<ProgramBuilder> programBuilderProvider;

    private Provider<TvRecommendationManager> tvRecommendationManagerProvider;

    private Provider<AndroidTvChannelSyncService> androidTvChannelSyncServiceProvider;

    private Provider<Json> provideJsonProvider;

    private Provider<CacheManager> cacheManagerProvider;

    /**
     * One Stremio client shared by ManifestUpdateManager, AddonHealthMonitor, AddonHealthChecker,
     * AddonRepository and AddonRepositoryImpl.
     */
    private Provider<StremioAddonClientImpl> stremioAddonClientImplProvider;

    private Provider<ManifestUpdateManager> manifestUpdateManagerProvider;

    private Provider<AddonRegistryRepository> addonRegistryRepositoryProvider;

    private Provider<UnifiedAddonStore> unifiedAddonStoreProvider;

    private Provider<TrailerPlayerPool> trailerPlayerPoolProvider;

    private Provider<AddonHealthMonitor> addonHealthMonitorProvider;

    private Provider<AddonHealthChecker> addonHealthCheckerProvider;

    private Provider<OkHttpClient> provideTmdbOkHttpClientProvider;

    private Provider<Json> provideTmdbJsonProvider;

    private Provider<TmdbApi> provideTmdbApiProvider;

    private Provider<TmdbApiKeyProvider> tmdbApiKeyProvider;

    private Provider<TmdbGenreRepository> tmdbGenreRepositoryProvider;

    private Provider<TmdbCatalogRepository> tmdbCatalogRepositoryProvider;

    private Provider<TraktModule.TraktCredentials> provideTraktCredentialsProvider;

    /**
     * One store shared by the Trakt HTTP client, TraktAuthManager and DebridTokenStorage.
     */
    private Provider<SecureTokenStore> secureTokenStoreProvider;

    private Provider<OkHttpClient> provideTraktOkHttpClientProvider;

    private Provider<Json> provideTraktJsonProvider;

    private Provider<TraktApi> provideTraktApiProvider;

    private Provider<TraktCatalogRepository> traktCatalogRepositoryProvider;

    /**
     * Shared by DebridService, DebridAuthManager, the four debrid clients and PlayerManager.
     */
    private Provider<DebridTokenStorage> debridTokenStorageProvider;

    private Provider<OkHttpClient> provideDebridOkHttpClientProvider;

    private Provider<Json> provideDebridJsonProvider;

    private Provider<RealDebridApi> provideRealDebridApiProvider;

    private Provider<AllDebridApi> provideAllDebridApiProvider;

    private Provider<PremiumizeOAuthApi> providePremiumizeOAuthApiProvider;

    private Provider<DebridAuthManager> debridAuthManagerProvider;

    private Provider<DebridBudgetManager> debridBudgetManagerProvider;

    private Provider<RealDebridClient> realDebridClientProvider;

    private Provider<AllDebridClient> allDebridClientProvider;

    private Provider<PremiumizeApi> providePremiumizeApiProvider;

    private Provider<PremiumizeClient> premiumizeClientProvider;

    private Provider<TorBoxApi> provideTorBoxApiProvider;

    private Provider<TorBoxClient> torBoxClientProvider;

    /**
     * Built eagerly by AddonRepository, ProviderRegistry, DebridEnricher, DebridRouter,
     * PlaybackOrchestrator and five view models. Its own clients arrive as Lazy.
     */
    private Provider<DebridService> debridServiceProvider;

    /**
     * Used only through DoubleCheck.lazy in AddonRepository, so it is created when the repository
     * first calls get() on that Lazy.
     */
    private Provider<DebridEnricher> debridEnricherProvider;

    private Provider<EmbeddedEmbedSourceProvider> embeddedEmbedSourceProvider;

    private Provider<DebridRouter> debridRouterProvider;

    private Provider<StreamScraperEngine> streamScraperEngineProvider;

    private Provider<ScrapeContextResolver> scrapeContextResolverProvider;

    private Provider<TpbTorrentProvider> tpbTorrentProvider;

    private Provider<BitSearchTorrentProvider> bitSearchTorrentProvider;

    private Provider<NyaaTorrentProvider> nyaaTorrentProvider;

    private Provider<LeetxTorrentProvider> leetxTorrentProvider;

    private Provider<EmbeddedTorrentScraperEngine> embeddedTorrentScraperEngineProvider;

    /**
     * Used only through a Lazy in ProviderRegistry. Until that fires, the scraper engines, the
     * four torrent providers and ScrapeContextResolver stay unbuilt.
     */
    private Provider<ScraperProvider> scraperProvider;

    private Provider<ProviderRegistry> providerRegistryProvider;

    private Provider<AddonPreferences> addonPreferencesProvider;

    private Provider<AddonRepositoryImpl> addonRepositoryImplProvider;

    private Provider<IdBridge> idBridgeProvider;

    /**
     * Typed as AddonRepository and bound to id 21, a separate binding from
     * addonRepositoryImplProvider, which is id 63.
     */
    private Provider<AddonRepository> addonRepositoryProvider;

    private Provider<AddonUrlApiClient> addonUrlApiClientProvider;

    /**
     * A no-argument singleton shared by PlayerManager, PlaybackOrchestrator and the AllSources,
     * Details and Player view models.
     */
    private Provider<SourceRanker> sourceRankerProvider;

    private Provider<DebridAuthApiClient> debridAuthApiClientProvider;

    private Provider<DebridSettingsDataStore> debridSettingsDataStoreProvider;

    private Provider<OkHttpClient> provideJustWatchOkHttpClientProvider;

    private Provider<Json> provideJustWatchJsonProvider;

    private Provider<JustWatchApi> provideJustWatchApiProvider;

    private Provider<JustWatchRepository> justWatchRepositoryProvider;

    private Provider<TraktAuthManager> traktAuthManagerProvider;

    private Provider<TraktScrobbler> traktScrobblerProvider;

    private Provider<TraktSyncManager> traktSyncManagerProvider;

    private Provider<TraktService> traktServiceProvider;

    private Provider<TmdbMetadataService> tmdbMetadataServiceProvider;

    private Provider<DeviceCapabilitiesProvider> deviceCapabilitiesProvider;

    private Provider<InAppYouTubeExtractor> inAppYouTubeExtractorProvider;

    private Provider<TrailerService> trailerServiceProvider;

    private Provider<FallbackEngine> fallbackEngineProvider;

    /**
     * Shared by PlayerViewModel and ValrerenPlaybackService member injection.
     */
    private Provider<PlayerManager> playerManagerProvider;

    /**
     * Shared by PlaybackOrchestrator and DebridResolveCache, so both hold one validator.
     */
    private Provider<StreamValidator> streamValidatorProvider;

    private Provider<DebridResolveCache> debridResolveCacheProvider;

    private Provider<PlaybackOrchestrator> playbackOrchestratorProvider;

    private Provider<WatchedRepository> watchedRepositoryProvider;

    /**
     * The four initialize calls only assign provider fields, so constructing the component builds
     * no service. The first real construction happens when a caller or injector first calls get().
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);
      initialize3(applicationContextModuleParam);
      initialize4(applicationContextModuleParam);

    }

    /**
     * Each call asks the factory again; the component keeps no DAO field, only the database
     * singleton. Callers include ProfileManager and the Home, Launch, Movies, Profile, Search and
     * TvShows view models.
     */
    private ProfileDao profileDao() {
      return LocalDataModule_ProvideProfileDaoFactory.provideProfileDao(provideDatabaseProvider.get());
    }

    /**
     * Used by UnifiedAddonStore and AddonPreferences.
     */
    private AddonDao addonDao() {
      return LocalDataModule_ProvideAddonDaoFactory.provideAddonDao(provideDatabaseProvider.get());
    }

    /**
     * Used only by IdBridge.
     */
    private BridgeDao bridgeDao() {
      return LocalDataModule_ProvideBridgeDaoFactory.provideBridgeDao(provideDatabaseProvider.get());
    }

    /**
     * Used only by CatalogManagerViewModel.
     */
    private CatalogPreferenceDao catalogPreferenceDao() {
      return LocalDataModule_ProvideCatalogPreferenceDaoFactory.provideCatalogPreferenceDao(provideDatabaseProvider.get());
    }

    /**
     * Used by TraktService, TraktSyncManager and the Details and Watchlist view models.
     */
    private WatchlistDao watchlistDao() {
      return LocalDataModule_ProvideWatchlistDaoFactory.provideWatchlistDao(provideDatabaseProvider.get());
    }

    /**
     * Used by TraktService, TraktSyncManager, WatchedRepository and the Details, History, Home and
     * Player view models.
     */
    private WatchProgressDao watchProgressDao() {
      return LocalDataModule_ProvideWatchProgressDaoFactory.provideWatchProgressDao(provideDatabaseProvider.get());
    }

    /**
     * Used by WatchedRepository and the Home, Movies and TvShows view models.
     */
    private WatchedDao watchedDao() {
      return LocalDataModule_ProvideWatchedDaoFactory.provideWatchedDao(provideDatabaseProvider.get());
    }

    /**
     * The four initialize methods only create provider wrappers; none of them calls get(). Their
     * order therefore does not matter. This stays true only while no get() is added here, because
     * a get() on a field not yet assigned would throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // The id, not the field's position, decides what gets built. This field gets id 1, which the
      // switch maps to the Coil OkHttpClient factory, while the loader on the next line is id 0.
      this.provideImageOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 1));
      this.provideImageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ImageLoader>(singletonCImpl, 0));
      // Id 4: PreferencesManager needs only the context, so it sits at the bottom of many chains.
      this.preferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesManager>(singletonCImpl, 4));
      this.apiSecretsProvider = DoubleCheck.provider(new SwitchingProvider<ApiSecretsProvider>(singletonCImpl, 3));
      this.tmdbApiKeyHolderProvider = DoubleCheck.provider(new SwitchingProvider<TmdbApiKeyHolder>(singletonCImpl, 2));
      this.tvChannelPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<TvChannelPreferences>(singletonCImpl, 7));
      this.androidTvChannelManagerProvider = DoubleCheck.provider(new SwitchingProvider<AndroidTvChannelManager>(singletonCImpl, 6));
      // Id 10: the database. All seven DAO helpers depend on this provider.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ValrerenDatabase>(singletonCImpl, 10));
      this.profileDataStoreFactoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfileDataStoreFactory>(singletonCImpl, 11));
      // Id 9: ProfileManager, whose case also draws on ids 11 and 4.
      this.profileManagerProvider = DoubleCheck.provider(new SwitchingProvider<ProfileManager>(singletonCImpl, 9));
      this.continueWatchingEnrichmentCacheProvider = DoubleCheck.provider(new SwitchingProvider<ContinueWatchingEnrichmentCache>(singletonCImpl, 8));
      this.programBuilderProvider = DoubleCheck.provider(new SwitchingProvider<ProgramBuilder>(singletonCImpl, 13));
      this.tvRecommendationManagerProvider = DoubleCheck.provider(new SwitchingProvider<TvRecommendationManager>(singletonCImpl, 12));
      this.androidTvChannelSyncServiceProvider = DoubleCheck.provider(new SwitchingProvider<AndroidTvChannelSyncService>(singletonCImpl, 5));
      this.provideJsonProvider = DoubleCheck.provider(new SwitchingProvider<Json>(singletonCImpl, 18));
      this.cacheManagerProvider = DoubleCheck.provider(new SwitchingProvider<CacheManager>(singletonCImpl, 17));
      this.stremioAddonClientImplProvider = DoubleCheck.provider(new SwitchingProvider<StremioAddonClientImpl>(singletonCImpl, 16));
      this.manifestUpdateManagerProvider = DoubleCheck.provider(new SwitchingProvider<ManifestUpdateManager>(singletonCImpl, 15));
      this.addonRegistryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AddonRegistryRepository>(singletonCImpl, 19));
      this.unifiedAddonStoreProvider = DoubleCheck.provider(new SwitchingProvider<UnifiedAddonStore>(singletonCImpl, 14));
      // Id 20: the trailer player pool, injected into MainActivity.
      this.trailerPlayerPoolProvider = DoubleCheck.provider(new SwitchingProvider<TrailerPlayerPool>(singletonCImpl, 20));
      this.addonHealthMonitorProvider = DoubleCheck.provider(new SwitchingProvider<AddonHealthMonitor>(singletonCImpl, 22));
      this.addonHealthCheckerProvider = DoubleCheck.provider(new SwitchingProvider<AddonHealthChecker>(singletonCImpl, 23));
      this.provideTmdbOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 26));
      this.provideTmdbJsonProvider = DoubleCheck.provider(new SwitchingProvider<Json>(singletonCImpl, 27));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      // Id 25: TmdbApi, built from the TMDB client (26) and Json (27), both assigned at the end of
      // the previous method.
      this.provideTmdbApiProvider = DoubleCheck.provider(new SwitchingProvider<TmdbApi>(singletonCImpl, 25));
      this.tmdbApiKeyProvider = DoubleCheck.provider(new SwitchingProvider<TmdbApiKeyProvider>(singletonCImpl, 28));
      this.tmdbGenreRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TmdbGenreRepository>(singletonCImpl, 29));
      this.tmdbCatalogRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TmdbCatalogRepository>(singletonCImpl, 24));
      // Id 33: Trakt credentials, shared by the Trakt HTTP client, TraktCatalogRepository and
      // TraktService.
      this.provideTraktCredentialsProvider = DoubleCheck.provider(new SwitchingProvider<TraktModule.TraktCredentials>(singletonCImpl, 33));
      this.secureTokenStoreProvider = DoubleCheck.provider(new SwitchingProvider<SecureTokenStore>(singletonCImpl, 34));
      this.provideTraktOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 32));
      this.provideTraktJsonProvider = DoubleCheck.provider(new SwitchingProvider<Json>(singletonCImpl, 35));
      this.provideTraktApiProvider = DoubleCheck.provider(new SwitchingProvider<TraktApi>(singletonCImpl, 31));
      this.traktCatalogRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TraktCatalogRepository>(singletonCImpl, 30));
      this.debridTokenStorageProvider = DoubleCheck.provider(new SwitchingProvider<DebridTokenStorage>(singletonCImpl, 37));
      this.provideDebridOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 40));
      this.provideDebridJsonProvider = DoubleCheck.provider(new SwitchingProvider<Json>(singletonCImpl, 41));
      this.provideRealDebridApiProvider = DoubleCheck.provider(new SwitchingProvider<RealDebridApi>(singletonCImpl, 39));
      this.provideAllDebridApiProvider = DoubleCheck.provider(new SwitchingProvider<AllDebridApi>(singletonCImpl, 42));
      this.providePremiumizeOAuthApiProvider = DoubleCheck.provider(new SwitchingProvider<PremiumizeOAuthApi>(singletonCImpl, 43));
      // Id 38: DebridAuthManager, whose three API dependencies (39, 42, 43) are assigned just
      // above it.
      this.debridAuthManagerProvider = DoubleCheck.provider(new SwitchingProvider<DebridAuthManager>(singletonCImpl, 38));
      this.debridBudgetManagerProvider = DoubleCheck.provider(new SwitchingProvider<DebridBudgetManager>(singletonCImpl, 44));
      this.realDebridClientProvider = DoubleCheck.provider(new SwitchingProvider<RealDebridClient>(singletonCImpl, 45));
      this.allDebridClientProvider = DoubleCheck.provider(new SwitchingProvider<AllDebridClient>(singletonCImpl, 46));
      this.providePremiumizeApiProvider = DoubleCheck.provider(new SwitchingProvider<PremiumizeApi>(singletonCImpl, 48));
      this.premiumizeClientProvider = DoubleCheck.provider(new SwitchingProvider<PremiumizeClient>(singletonCImpl, 47));
      this.provideTorBoxApiProvider = DoubleCheck.provider(new SwitchingProvider<TorBoxApi>(singletonCImpl, 50));
      this.torBoxClientProvider = DoubleCheck.provider(new SwitchingProvider<TorBoxClient>(singletonCImpl, 49));
      // Id 36: DebridService, whose four clients (45, 46, 47, 49) are all assigned above it in
      // this method.
      this.debridServiceProvider = DoubleCheck.provider(new SwitchingProvider<DebridService>(singletonCImpl, 36));
    }

    /**
     * AddonRepository is assigned here as id 21, after its dependencies, which are spread across
     * the first three methods. Nothing is built until the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final ApplicationContextModule applicationContextModuleParam) {
      // Id 51: DebridEnricher, reached only through the Lazy in AddonRepository.
      this.debridEnricherProvider = DoubleCheck.provider(new SwitchingProvider<DebridEnricher>(singletonCImpl, 51));
      this.embeddedEmbedSourceProvider = DoubleCheck.provider(new SwitchingProvider<EmbeddedEmbedSourceProvider>(singletonCImpl, 53));
      this.debridRouterProvider = DoubleCheck.provider(new SwitchingProvider<DebridRouter>(singletonCImpl, 56));
      this.streamScraperEngineProvider = DoubleCheck.provider(new SwitchingProvider<StreamScraperEngine>(singletonCImpl, 55));
      this.scrapeContextResolverProvider = DoubleCheck.provider(new SwitchingProvider<ScrapeContextResolver>(singletonCImpl, 58));
      this.tpbTorrentProvider = DoubleCheck.provider(new SwitchingProvider<TpbTorrentProvider>(singletonCImpl, 59));
      this.bitSearchTorrentProvider = DoubleCheck.provider(new SwitchingProvider<BitSearchTorrentProvider>(singletonCImpl, 60));
      this.nyaaTorrentProvider = DoubleCheck.provider(new SwitchingProvider<NyaaTorrentProvider>(singletonCImpl, 61));
      this.leetxTorrentProvider = DoubleCheck.provider(new SwitchingProvider<LeetxTorrentProvider>(singletonCImpl, 62));
      this.embeddedTorrentScraperEngineProvider = DoubleCheck.provider(new SwitchingProvider<EmbeddedTorrentScraperEngine>(singletonCImpl, 57));
      this.scraperProvider = DoubleCheck.provider(new SwitchingProvider<ScraperProvider>(singletonCImpl, 54));
      // Id 52: ProviderRegistry, which takes id 54, ScraperProvider, as a Lazy.
      this.providerRegistryProvider = DoubleCheck.provider(new SwitchingProvider<ProviderRegistry>(singletonCImpl, 52));
      this.addonPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<AddonPreferences>(singletonCImpl, 64));
      this.addonRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<AddonRepositoryImpl>(singletonCImpl, 63));
      this.idBridgeProvider = DoubleCheck.provider(new SwitchingProvider<IdBridge>(singletonCImpl, 65));
      this.addonRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AddonRepository>(singletonCImpl, 21));
      this.addonUrlApiClientProvider = DoubleCheck.provider(new SwitchingProvider<AddonUrlApiClient>(singletonCImpl, 66));
      this.sourceRankerProvider = DoubleCheck.provider(new SwitchingProvider<SourceRanker>(singletonCImpl, 67));
      this.debridAuthApiClientProvider = DoubleCheck.provider(new SwitchingProvider<DebridAuthApiClient>(singletonCImpl, 68));
      this.debridSettingsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DebridSettingsDataStore>(singletonCImpl, 69));
      this.provideJustWatchOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 72));
      this.provideJustWatchJsonProvider = DoubleCheck.provider(new SwitchingProvider<Json>(singletonCImpl, 73));
      this.provideJustWatchApiProvider = DoubleCheck.provider(new SwitchingProvider<JustWatchApi>(singletonCImpl, 71));
      this.justWatchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<JustWatchRepository>(singletonCImpl, 70));
      this.traktAuthManagerProvider = DoubleCheck.provider(new SwitchingProvider<TraktAuthManager>(singletonCImpl, 75));
    }

    @SuppressWarnings("unchecked")
    private void initialize4(final ApplicationContextModule applicationContextModuleParam) {
      // Ids 76 and 77 are the Trakt scrobbler and sync manager, both assigned before TraktService
      // (74), which consumes them.
      this.traktScrobblerProvider = DoubleCheck.provider(new SwitchingProvider<TraktScrobbler>(singletonCImpl, 76));
      this.traktSyncManagerProvider = DoubleCheck.provider(new SwitchingProvider<TraktSyncManager>(singletonCImpl, 77));
      this.traktServiceProvider = DoubleCheck.provider(new SwitchingProvider<TraktService>(singletonCImpl, 74));
      this.tmdbMetadataServiceProvider = DoubleCheck.provider(new SwitchingProvider<TmdbMetadataService>(singletonCImpl, 78));
      this.deviceCapabilitiesProvider = DoubleCheck.provider(new SwitchingProvider<DeviceCapabilitiesProvider>(singletonCImpl, 79));
      this.inAppYouTubeExtractorProvider = DoubleCheck.provider(new SwitchingProvider<InAppYouTubeExtractor>(singletonCImpl, 81));
      this.trailerServiceProvider = DoubleCheck.provider(new SwitchingProvider<TrailerService>(singletonCImpl, 80));
      this.fallbackEngineProvider = DoubleCheck.provider(new SwitchingProvider<FallbackEngine>(singletonCImpl, 83));
      // Id 82: PlayerManager, which takes FallbackEngine (83) from the line above.
      this.playerManagerProvider = DoubleCheck.provider(new SwitchingProvider<PlayerManager>(singletonCImpl, 82));
      this.streamValidatorProvider = DoubleCheck.provider(new SwitchingProvider<StreamValidator>(singletonCImpl, 85));
      this.debridResolveCacheProvider = DoubleCheck.provider(new SwitchingProvider<DebridResolveCache>(singletonCImpl, 86));
      // Id 84: PlaybackOrchestrator, which takes the validator (85) and resolve cache (86)
      // assigned just above it.
      this.playbackOrchestratorProvider = DoubleCheck.provider(new SwitchingProvider<PlaybackOrchestrator>(singletonCImpl, 84));
      this.watchedRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WatchedRepository>(singletonCImpl, 87));
    }

    @Override
    public void injectValrerenApplication(ValrerenApplication valrerenApplication) {
      // Delegates to injectValrerenApplication2 and discards the returned instance.
      injectValrerenApplication2(valrerenApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No binding contributes to this set, so it is always empty.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a new builder and, after build(), a new ActivityRetainedCImpl. The root
      // singletons are shared among all of them.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each service gets its own ServiceCImpl under this root.
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public AndroidTvChannelSyncService channelSyncService() {
      // Accessor on the root component. The first call builds the sync service with its channel
      // manager, recommendation manager and enrichment cache, and the cache's ProfileManager opens
      // the database.
      return androidTvChannelSyncServiceProvider.get();
    }

    @Override
    public AndroidTvChannelManager channelManager() {
      // Returns the same channel manager instance that the sync service holds.
      return androidTvChannelManagerProvider.get();
    }

    @Override
    public UnifiedAddonStore unifiedAddonStore() {
      // Returns the same store that AddonRepository holds. The first call opens the database
      // through addonDao().
      return unifiedAddonStoreProvider.get();
    }

    /**
     * Worked trace: tmdbApiKeyHolderProvider.get() runs case 2, which needs
     * apiSecretsProvider.get() (case 3), which needs preferencesManagerProvider.get() (case 4).
     * That builds PreferencesManager from the context, then ApiSecretsProvider, then the holder,
     * and caches all three. The ImageLoader line before it has already built the image
     * OkHttpClient.
     */
    @CanIgnoreReturnValue
    private ValrerenApplication injectValrerenApplication2(ValrerenApplication instance) {
      ValrerenApplication_MembersInjector.injectImageLoader(instance, provideImageLoaderProvider.get());
      ValrerenApplication_MembersInjector.injectTmdbApiKeyHolder(instance, tmdbApiKeyHolderProvider.get());
      return instance;
    }

    /**
     * Holds only the root and an id. get() reads sibling providers at call time, so a case may
     * refer to any field no matter which initialize method set it. The unchecked (T) casts rely on
     * each field's id matching its type: giving tmdbApiKeyHolderProvider id 3 would return an
     * ApiSecretsProvider and throw ClassCastException where the value is used.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // coil3.ImageLoader 
          // Example: the first get() on the loader runs case 0, which calls
          // provideImageOkHttpClientProvider.get() and so runs case 1. That client is cached by
          // its DoubleCheck, and then the loader is built with the Application and cached in turn.
          return (T) CoilModule_ProvideImageLoaderFactory.provideImageLoader(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideImageOkHttpClientProvider.get());

          case 1: // okhttp3.OkHttpClient 
          // A factory call with no arguments, so this client depends on nothing else in the graph.
          return (T) CoilModule_ProvideImageOkHttpClientFactory.provideImageOkHttpClient();

          case 2: // com.valreren.app.data.tmdb.TmdbApiKeyHolder 
          // The holder depends on ApiSecretsProvider, which depends on PreferencesManager, so
          // building the holder builds that whole chain.
          return (T) new TmdbApiKeyHolder(singletonCImpl.apiSecretsProvider.get());

          case 3: // com.valreren.app.core.config.ApiSecretsProvider 
          return (T) new ApiSecretsProvider(singletonCImpl.preferencesManagerProvider.get());

          case 4: // com.valreren.app.data.local.PreferencesManager 
          // Built from the context only, so any chain that reaches preferences bottoms out here.
          return (T) new PreferencesManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // com.valreren.app.core.androidtv.AndroidTvChannelSyncService 
          // Combines the channel manager, the enrichment cache and the recommendation manager with
          // the application context.
          return (T) new AndroidTvChannelSyncService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.androidTvChannelManagerProvider.get(), singletonCImpl.continueWatchingEnrichmentCacheProvider.get(), singletonCImpl.tvRecommendationManagerProvider.get());

          case 6: // com.valreren.app.core.androidtv.AndroidTvChannelManager 
          // Depends only on the context and its own TvChannelPreferences.
          return (T) new AndroidTvChannelManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.tvChannelPreferencesProvider.get());

          case 7: // com.valreren.app.core.androidtv.TvChannelPreferences 
          return (T) new TvChannelPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 8: // com.valreren.app.data.local.ContinueWatchingEnrichmentCache 
          // Needs ProfileManager, so building this cache also opens the database.
          return (T) new ContinueWatchingEnrichmentCache(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesManagerProvider.get(), singletonCImpl.profileManagerProvider.get());

          case 9: // com.valreren.app.core.profile.ProfileManager 
          // ProfileManager calls profileDao(), so building it opens the database. The
          // ContinueWatchingEnrichmentCache, AddonPreferences and the Details, Home, Launch and
          // Profile ViewModels that depend on it therefore also force the database open.
          return (T) new ProfileManager(singletonCImpl.profileDao(), singletonCImpl.profileDataStoreFactoryProvider.get(), singletonCImpl.preferencesManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // com.valreren.app.data.local.ValrerenDatabase 
          // Built from the context only. The DAO helpers of the root depend on it, but the
          // database itself depends on nothing else in the graph.
          return (T) LocalDataModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 11: // com.valreren.app.data.local.ProfileDataStoreFactory 
          // Shared by ProfileManager and AddonPreferences.
          return (T) new ProfileDataStoreFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 12: // com.valreren.app.data.recommendations.TvRecommendationManager 
          // Takes the ProgramBuilder singleton, id 13, which is built from the context alone.
          return (T) new TvRecommendationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.programBuilderProvider.get());

          case 13: // com.valreren.app.data.recommendations.ProgramBuilder 
          return (T) new ProgramBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // com.valreren.app.data.addon.UnifiedAddonStore 
          // Opens the database through addonDao() and pulls in the manifest manager, the registry
          // and the addon Json. The manifest manager in turn brings in the Stremio client and its
          // CacheManager.
          return (T) new UnifiedAddonStore(singletonCImpl.addonDao(), singletonCImpl.manifestUpdateManagerProvider.get(), singletonCImpl.addonRegistryRepositoryProvider.get(), singletonCImpl.provideJsonProvider.get());

          case 15: // com.valreren.app.data.addon.ManifestUpdateManager 
          // Shares the Stremio client and the addon Json with the store and registry above.
          return (T) new ManifestUpdateManager(singletonCImpl.stremioAddonClientImplProvider.get(), singletonCImpl.provideJsonProvider.get());

          case 16: // com.valreren.app.data.addon.StremioAddonClientImpl 
          // The Stremio client is built over the CacheManager and the addon Json.
          return (T) new StremioAddonClientImpl(singletonCImpl.cacheManagerProvider.get(), singletonCImpl.provideJsonProvider.get());

          case 17: // com.valreren.app.data.addon.CacheManager 
          // Uses the context together with the addon Json.
          return (T) new CacheManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideJsonProvider.get());

          case 18: // kotlinx.serialization.json.Json 
          // This is the addon Json, id 18. TMDB, Trakt, debrid and JustWatch use their own Json
          // instances (ids 27, 35, 41 and 73), so changing this configuration affects only the
          // addon store and registry, the manifest and cache classes, and the Stremio client.
          return (T) AddonModule_Companion_ProvideJsonFactory.provideJson();

          case 19: // com.valreren.app.data.addon.AddonRegistryRepository 
          // Shared by UnifiedAddonStore, ProviderRegistry and AddonRepository.
          return (T) new AddonRegistryRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideJsonProvider.get());

          case 20: // com.valreren.app.player.TrailerPlayerPool 
          // Built from the context only and injected into MainActivity.
          return (T) new TrailerPlayerPool(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // com.valreren.app.data.addon.AddonRepository 
          // Takes 16 arguments. DebridEnricher is passed as a Lazy and built only when the
          // repository first uses it, while DebridService is built here at once. For the database:
          // unifiedAddonStore opens it through addonDao(), addonRepositoryImpl reaches
          // ProfileManager through AddonPreferences, and idBridge asks for bridgeDao(); all three
          // reuse the one database instance.
          return (T) new AddonRepository(singletonCImpl.stremioAddonClientImplProvider.get(), singletonCImpl.cacheManagerProvider.get(), singletonCImpl.addonHealthMonitorProvider.get(), singletonCImpl.addonHealthCheckerProvider.get(), singletonCImpl.tmdbCatalogRepositoryProvider.get(), singletonCImpl.traktCatalogRepositoryProvider.get(), singletonCImpl.preferencesManagerProvider.get(), singletonCImpl.debridServiceProvider.get(), DoubleCheck.lazy(singletonCImpl.debridEnricherProvider), singletonCImpl.providerRegistryProvider.get(), singletonCImpl.addonRegistryRepositoryProvider.get(), singletonCImpl.unifiedAddonStoreProvider.get(), singletonCImpl.addonRepositoryImplProvider.get(), singletonCImpl.manifestUpdateManagerProvider.get(), singletonCImpl.idBridgeProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 22: // com.valreren.app.data.addon.AddonHealthMonitor 
          // Shares the Stremio client with the checker, the manifest manager and both addon
          // repositories.
          return (T) new AddonHealthMonitor(singletonCImpl.stremioAddonClientImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: // com.valreren.app.data.addon.AddonHealthChecker 
          // Needs only the Stremio client.
          return (T) new AddonHealthChecker(singletonCImpl.stremioAddonClientImplProvider.get());

          case 24: // com.valreren.app.data.tmdb.TmdbCatalogRepository 
          // Combines the TMDB API, the key provider and the genre repository.
          return (T) new TmdbCatalogRepository(singletonCImpl.provideTmdbApiProvider.get(), singletonCImpl.tmdbApiKeyProvider.get(), singletonCImpl.tmdbGenreRepositoryProvider.get());

          case 25: // com.valreren.app.data.tmdb.TmdbApi 
          // Built from the TMDB OkHttpClient (26) and Json (27), neither of which is shared with
          // the other modules.
          return (T) TmdbModule_ProvideTmdbApiFactory.provideTmdbApi(singletonCImpl.provideTmdbOkHttpClientProvider.get(), singletonCImpl.provideTmdbJsonProvider.get());

          case 26: // okhttp3.OkHttpClient 
          // The TMDB client takes the TmdbApiKeyHolder singleton. ValrerenApplication and
          // TmdbSettingsViewModel receive the same instance, so all three see one holder.
          return (T) TmdbModule_ProvideTmdbOkHttpClientFactory.provideTmdbOkHttpClient(singletonCImpl.tmdbApiKeyHolderProvider.get());

          case 27: // kotlinx.serialization.json.Json 
          return (T) TmdbModule_ProvideTmdbJsonFactory.provideTmdbJson();

          case 28: // com.valreren.app.data.tmdb.TmdbApiKeyProvider 
          // Wraps the same TmdbApiKeyHolder that the TMDB HTTP client and the application hold.
          return (T) new TmdbApiKeyProvider(singletonCImpl.tmdbApiKeyHolderProvider.get());

          case 29: // com.valreren.app.data.tmdb.TmdbGenreRepository 
          // No dependencies; it is used only by TmdbCatalogRepository.
          return (T) new TmdbGenreRepository();

          case 30: // com.valreren.app.data.catalog.TraktCatalogRepository 
          // Shares the Trakt API with TraktService, TraktAuthManager, TraktScrobbler and
          // TraktSyncManager.
          return (T) new TraktCatalogRepository(singletonCImpl.provideTraktApiProvider.get(), singletonCImpl.provideTraktCredentialsProvider.get());

          case 31: // com.valreren.app.data.trakt.TraktApi 
          // Built from the Trakt OkHttpClient (32) and Trakt Json (35).
          return (T) TraktModule_ProvideTraktApiFactory.provideTraktApi(singletonCImpl.provideTraktOkHttpClientProvider.get(), singletonCImpl.provideTraktJsonProvider.get());

          case 32: // okhttp3.OkHttpClient 
          // Built with the credentials and SecureTokenStore. The store is the same instance that
          // TraktAuthManager and DebridTokenStorage hold.
          return (T) TraktModule_ProvideTraktOkHttpClientFactory.provideTraktOkHttpClient(singletonCImpl.provideTraktCredentialsProvider.get(), singletonCImpl.secureTokenStoreProvider.get());

          case 33: // com.valreren.app.data.trakt.TraktModule.TraktCredentials 
          // A factory call with no arguments; the result is cached as a singleton.
          return (T) TraktModule_ProvideTraktCredentialsFactory.provideTraktCredentials();

          case 34: // com.valreren.app.data.local.SecureTokenStore 
          // Built from the context only.
          return (T) new SecureTokenStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 35: // kotlinx.serialization.json.Json 
          return (T) TraktModule_ProvideTraktJsonFactory.provideTraktJson();

          case 36: // com.valreren.app.data.debrid.DebridService 
          // Token storage, the auth manager and the budget manager are built now. The four clients
          // arrive as Lazy, so if one is never used, its client and API are never built. Each Lazy
          // wraps the singleton DoubleCheck provider, so when it fires it returns the same client
          // that any other holder sees.
          return (T) new DebridService(singletonCImpl.debridTokenStorageProvider.get(), singletonCImpl.debridAuthManagerProvider.get(), singletonCImpl.debridBudgetManagerProvider.get(), DoubleCheck.lazy(singletonCImpl.realDebridClientProvider), DoubleCheck.lazy(singletonCImpl.allDebridClientProvider), DoubleCheck.lazy(singletonCImpl.premiumizeClientProvider), DoubleCheck.lazy(singletonCImpl.torBoxClientProvider));

          case 37: // com.valreren.app.data.debrid.DebridTokenStorage 
          // Wraps the shared SecureTokenStore.
          return (T) new DebridTokenStorage(singletonCImpl.secureTokenStoreProvider.get());

          case 38: // com.valreren.app.data.debrid.DebridAuthManager 
          // The three APIs are Lazy and only the token storage is built eagerly. Together with
          // DebridService's Lazy clients, this keeps the debrid OkHttpClient (id 40) unbuilt until
          // some debrid API is actually requested.
          return (T) new DebridAuthManager(DoubleCheck.lazy(singletonCImpl.provideRealDebridApiProvider), DoubleCheck.lazy(singletonCImpl.provideAllDebridApiProvider), DoubleCheck.lazy(singletonCImpl.providePremiumizeOAuthApiProvider), singletonCImpl.debridTokenStorageProvider.get());

          case 39: // com.valreren.app.data.debrid.RealDebridApi 
          return (T) DebridModule_ProvideRealDebridApiFactory.provideRealDebridApi(singletonCImpl.provideDebridOkHttpClientProvider.get(), singletonCImpl.provideDebridJsonProvider.get());

          case 40: // okhttp3.OkHttpClient 
          // Shared by all five debrid APIs (39, 42, 43, 48 and 50).
          return (T) DebridModule_ProvideDebridOkHttpClientFactory.provideDebridOkHttpClient();

          case 41: // kotlinx.serialization.json.Json 
          // Shared by the same five debrid APIs as the client above.
          return (T) DebridModule_ProvideDebridJsonFactory.provideDebridJson();

          case 42: // com.valreren.app.data.debrid.AllDebridApi 
          return (T) DebridModule_ProvideAllDebridApiFactory.provideAllDebridApi(singletonCImpl.provideDebridOkHttpClientProvider.get(), singletonCImpl.provideDebridJsonProvider.get());

          case 43: // com.valreren.app.data.debrid.PremiumizeOAuthApi 
          return (T) DebridModule_ProvidePremiumizeOAuthApiFactory.providePremiumizeOAuthApi(singletonCImpl.provideDebridOkHttpClientProvider.get(), singletonCImpl.provideDebridJsonProvider.get());

          case 44: // com.valreren.app.data.debrid.DebridBudgetManager 
          // No dependencies; held only by DebridService.
          return (T) new DebridBudgetManager();

          case 45: // com.valreren.app.data.debrid.RealDebridClient 
          // Each of the four clients pairs its own API with the shared DebridTokenStorage.
          return (T) new RealDebridClient(singletonCImpl.provideRealDebridApiProvider.get(), singletonCImpl.debridTokenStorageProvider.get());

          case 46: // com.valreren.app.data.debrid.AllDebridClient 
          return (T) new AllDebridClient(singletonCImpl.provideAllDebridApiProvider.get(), singletonCImpl.debridTokenStorageProvider.get());

          case 47: // com.valreren.app.data.debrid.PremiumizeClient 
          return (T) new PremiumizeClient(singletonCImpl.providePremiumizeApiProvider.get(), singletonCImpl.debridTokenStorageProvider.get());

          case 48: // com.valreren.app.data.debrid.PremiumizeApi 
          // Built from the same debrid client and Json as the other four debrid APIs.
          return (T) DebridModule_ProvidePremiumizeApiFactory.providePremiumizeApi(singletonCImpl.provideDebridOkHttpClientProvider.get(), singletonCImpl.provideDebridJsonProvider.get());

          case 49: // com.valreren.app.data.debrid.TorBoxClient 
          return (T) new TorBoxClient(singletonCImpl.provideTorBoxApiProvider.get(), singletonCImpl.debridTokenStorageProvider.get());

          case 50: // com.valreren.app.data.debrid.TorBoxApi 
          return (T) DebridModule_ProvideTorBoxApiFactory.provideTorBoxApi(singletonCImpl.provideDebridOkHttpClientProvider.get(), singletonCImpl.provideDebridJsonProvider.get());

          case 51: // com.valreren.app.data.addon.DebridEnricher 
          // Wraps the DebridService singleton. AddonRepository holds it only through a Lazy.
          return (T) new DebridEnricher(singletonCImpl.debridServiceProvider.get());

          case 52: // com.valreren.app.data.provider.ProviderRegistry 
          // The scraper comes in as a Lazy, so building the registry does not build the scraper
          // engines or the torrent providers; the embed provider, registry and DebridService are
          // built at once.
          return (T) new ProviderRegistry(singletonCImpl.embeddedEmbedSourceProvider.get(), DoubleCheck.lazy(singletonCImpl.scraperProvider), singletonCImpl.addonRegistryRepositoryProvider.get(), singletonCImpl.debridServiceProvider.get());

          case 53: // com.valreren.app.data.provider.embed.EmbeddedEmbedSourceProvider 
          // No dependencies.
          return (T) new EmbeddedEmbedSourceProvider();

          case 54: // com.valreren.app.data.scraper.ScraperProvider 
          // Combines the stream scraper engine and the embedded torrent engine, which share one
          // DebridRouter.
          return (T) new ScraperProvider(singletonCImpl.streamScraperEngineProvider.get(), singletonCImpl.embeddedTorrentScraperEngineProvider.get());

          case 55: // com.valreren.app.data.scraper.StreamScraperEngine 
          return (T) new StreamScraperEngine(singletonCImpl.debridRouterProvider.get());

          case 56: // com.valreren.app.data.scraper.DebridRouter 
          // Wraps DebridService. The single router is shared by both scraper engines.
          return (T) new DebridRouter(singletonCImpl.debridServiceProvider.get());

          case 57: // com.valreren.app.data.scraper.embedded.EmbeddedTorrentScraperEngine 
          // Takes the context resolver, the shared router and four provider singletons, each of
          // which is built with no arguments.
          return (T) new EmbeddedTorrentScraperEngine(singletonCImpl.scrapeContextResolverProvider.get(), singletonCImpl.debridRouterProvider.get(), singletonCImpl.tpbTorrentProvider.get(), singletonCImpl.bitSearchTorrentProvider.get(), singletonCImpl.nyaaTorrentProvider.get(), singletonCImpl.leetxTorrentProvider.get());

          case 58: // com.valreren.app.data.scraper.embedded.ScrapeContextResolver 
          // Uses the TMDB API and key provider, so the first scrape also builds the TMDB client
          // chain if nothing else has.
          return (T) new ScrapeContextResolver(singletonCImpl.provideTmdbApiProvider.get(), singletonCImpl.tmdbApiKeyProvider.get());

          case 59: // com.valreren.app.data.scraper.embedded.TpbTorrentProvider 
          return (T) new TpbTorrentProvider();

          case 60: // com.valreren.app.data.scraper.embedded.BitSearchTorrentProvider 
          return (T) new BitSearchTorrentProvider();

          case 61: // com.valreren.app.data.scraper.embedded.NyaaTorrentProvider 
          return (T) new NyaaTorrentProvider();

          case 62: // com.valreren.app.data.scraper.embedded.LeetxTorrentProvider 
          return (T) new LeetxTorrentProvider();

          case 63: // com.valreren.app.data.repository.AddonRepositoryImpl 
          // Built from the Stremio client and AddonPreferences. The preferences pull in
          // ProfileManager, and with it the database.
          return (T) new AddonRepositoryImpl(singletonCImpl.stremioAddonClientImplProvider.get(), singletonCImpl.addonPreferencesProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 64: // com.valreren.app.data.local.AddonPreferences 
          // Shares ProfileDataStoreFactory and ProfileManager with the profile code and reads
          // addonDao() from the shared database.
          return (T) new AddonPreferences(singletonCImpl.profileDataStoreFactoryProvider.get(), singletonCImpl.profileManagerProvider.get(), singletonCImpl.addonDao());

          case 65: // com.valreren.app.data.local.IdBridge 
          // Combines bridgeDao() with the TMDB API and key provider.
          return (T) new IdBridge(singletonCImpl.bridgeDao(), singletonCImpl.provideTmdbApiProvider.get(), singletonCImpl.tmdbApiKeyProvider.get());

          case 66: // com.valreren.app.data.addon.cloud.AddonUrlApiClient 
          return (T) new AddonUrlApiClient();

          case 67: // com.valreren.app.data.source.SourceRanker 
          // No dependencies; the single instance is shared across players, orchestrator and view
          // models.
          return (T) new SourceRanker();

          case 68: // com.valreren.app.data.addon.cloud.DebridAuthApiClient 
          return (T) new DebridAuthApiClient();

          case 69: // com.valreren.app.data.local.DebridSettingsDataStore 
          // Built from the context only.
          return (T) new DebridSettingsDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 70: // com.valreren.app.data.justwatch.JustWatchRepository 
          // Needs only the JustWatch API, which is built from its own OkHttpClient (72) and Json
          // (73).
          return (T) new JustWatchRepository(singletonCImpl.provideJustWatchApiProvider.get());

          case 71: // com.valreren.app.data.justwatch.JustWatchApi 
          return (T) JustWatchModule_ProvideJustWatchApiFactory.provideJustWatchApi(singletonCImpl.provideJustWatchOkHttpClientProvider.get(), singletonCImpl.provideJustWatchJsonProvider.get());

          case 72: // okhttp3.OkHttpClient 
          return (T) JustWatchModule_ProvideJustWatchOkHttpClientFactory.provideJustWatchOkHttpClient();

          case 73: // kotlinx.serialization.json.Json 
          return (T) JustWatchModule_ProvideJustWatchJsonFactory.provideJustWatchJson();

          case 74: // com.valreren.app.data.trakt.TraktService 
          // Holds the Trakt API, the auth, scrobbler and sync singletons, two DAOs and the
          // credentials. The scrobbler and sync manager hold the same API instance.
          return (T) new TraktService(singletonCImpl.provideTraktApiProvider.get(), singletonCImpl.traktAuthManagerProvider.get(), singletonCImpl.traktScrobblerProvider.get(), singletonCImpl.traktSyncManagerProvider.get(), singletonCImpl.watchlistDao(), singletonCImpl.watchProgressDao(), singletonCImpl.provideTraktCredentialsProvider.get());

          case 75: // com.valreren.app.data.trakt.TraktAuthManager 
          // Uses the shared Trakt API, PreferencesManager and SecureTokenStore.
          return (T) new TraktAuthManager(singletonCImpl.provideTraktApiProvider.get(), singletonCImpl.preferencesManagerProvider.get(), singletonCImpl.secureTokenStoreProvider.get());

          case 76: // com.valreren.app.data.trakt.TraktScrobbler 
          // The same scrobbler instance also goes to PlayerManager.
          return (T) new TraktScrobbler(singletonCImpl.provideTraktApiProvider.get());

          case 77: // com.valreren.app.data.trakt.TraktSyncManager 
          // Reads the same watchlist and progress tables that TraktService also receives DAOs for.
          return (T) new TraktSyncManager(singletonCImpl.provideTraktApiProvider.get(), singletonCImpl.watchlistDao(), singletonCImpl.watchProgressDao());

          case 78: // com.valreren.app.data.tmdb.TmdbMetadataService 
          // Shares the TMDB API and key provider with the catalog, scraper context, IdBridge and
          // trailer code.
          return (T) new TmdbMetadataService(singletonCImpl.provideTmdbApiProvider.get(), singletonCImpl.tmdbApiKeyProvider.get());

          case 79: // com.valreren.app.data.source.DeviceCapabilitiesProvider 
          // Built from the context only, and used by the Details and Player view models.
          return (T) new DeviceCapabilitiesProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 80: // com.valreren.app.data.trailer.TrailerService 
          // Combines the TMDB API, the key provider and the in-app extractor.
          return (T) new TrailerService(singletonCImpl.provideTmdbApiProvider.get(), singletonCImpl.tmdbApiKeyProvider.get(), singletonCImpl.inAppYouTubeExtractorProvider.get());

          case 81: // com.valreren.app.data.trailer.InAppYouTubeExtractor 
          return (T) new InAppYouTubeExtractor();

          case 82: // com.valreren.app.player.PlayerManager 
          // Takes the Application rather than the plain context, together with SourceRanker,
          // FallbackEngine, TraktScrobbler and DebridTokenStorage.
          return (T) new PlayerManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.sourceRankerProvider.get(), singletonCImpl.fallbackEngineProvider.get(), singletonCImpl.traktScrobblerProvider.get(), singletonCImpl.debridTokenStorageProvider.get());

          case 83: // com.valreren.app.data.source.FallbackEngine 
          // No dependencies. The same instance goes to PlayerManager and PlayerViewModel.
          return (T) new FallbackEngine();

          case 84: // com.valreren.app.domain.playback.PlaybackOrchestrator 
          // Combines the ranker, the validator, the resolve cache and DebridService. The cache
          // holds the same validator.
          return (T) new PlaybackOrchestrator(singletonCImpl.sourceRankerProvider.get(), singletonCImpl.streamValidatorProvider.get(), singletonCImpl.debridResolveCacheProvider.get(), singletonCImpl.debridServiceProvider.get());

          case 85: // com.valreren.app.domain.playback.StreamValidator 
          return (T) new StreamValidator();

          case 86: // com.valreren.app.domain.playback.DebridResolveCache 
          // Built over the shared StreamValidator.
          return (T) new DebridResolveCache(singletonCImpl.streamValidatorProvider.get());

          case 87: // com.valreren.app.data.watched.WatchedRepository 
          // Takes the watched and progress DAOs, both fetched from the one database.
          return (T) new WatchedRepository(singletonCImpl.watchedDao(), singletonCImpl.watchProgressDao());

          // Reached only for an id outside 0 to 87. A new binding needs both a field with an
          // unused id and a matching case here.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
