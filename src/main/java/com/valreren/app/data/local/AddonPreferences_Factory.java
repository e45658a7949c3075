/*
 * Constructs AddonPreferences from a ProfileDataStoreFactory, the ProfileManager and the AddonDao.
 * get() resolves the three providers and hands the results to newInstance, which calls the
 * constructor with them in the same order. The factory stores only providers, so each get()
 * produces a new AddonPreferences unless the component adds caching around it.
 */
package com.valreren.app.data.local;

import com.valreren.app.core.profile.ProfileManager;
import com.valreren.app.data.local.dao.AddonDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "nullness:initialization.field.uninitialized"
})
public final class AddonPreferences_Factory implements Factory<AddonPreferences> {
  private final Provider<ProfileDataStoreFactory> factoryProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<AddonDao> addonDaoProvider;

  public AddonPreferences_Factory(Provider<ProfileDataStoreFactory> factoryProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<AddonDao> addonDaoProvider) {
    this.factoryProvider = factoryProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.addonDaoProvider = addonDaoProvider;
  }

  @Override
  public AddonPreferences get() {
    // Arguments resolve left to right: data store factory, then profile manager, then DAO. The
    // positions must line up with newInstance's parameter list, which mirrors the constructor.
    return newInstance(factoryProvider.get(), profileManagerProvider.get(), addonDaoProvider.get());
  }

  public static AddonPreferences_Factory create(
      Provider<ProfileDataStoreFactory> factoryProvider,
      Provider<ProfileManager> profileManagerProvider, Provider<AddonDao> addonDaoProvider) {
    return new AddonPreferences_Factory(factoryProvider, profileManagerProvider, addonDaoProvider);
  }

  // Does plain construction with no checks, so the static path behaves like get() minus provider
  // resolution.
  public static AddonPreferences newInstance(ProfileDataStoreFactory factory,
      ProfileManager profileManager, AddonDao addonDao) {
    return new AddonPreferences(factory, profileManager, addonDao);
  }
}
