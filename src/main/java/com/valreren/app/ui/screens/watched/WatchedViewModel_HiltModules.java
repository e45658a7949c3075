/*
 * Declares two Dagger modules that together make WatchedViewModel available to Hilt. KeyModule,
 * installed in the activity-retained component, adds the class to the key set of injectable view
 * models. BindsModule, installed in the view model component, maps the same class key to the
 * WatchedViewModel instance, typed as ViewModel.
 */
package com.valreren.app.ui.screens.watched;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register {@link WatchedViewModel} in the Hilt ViewModel maps.
 */
@OriginatingElement(
    topLevelClass = WatchedViewModel.class
)
public final class WatchedViewModel_HiltModules {
  private WatchedViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WatchedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; the class key is what marks membership in the set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WatchedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WatchedViewModel vm);
  }
}
