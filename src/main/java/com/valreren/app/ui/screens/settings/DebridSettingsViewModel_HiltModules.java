/*
 * Makes DebridSettingsViewModel known to Hilt's view model factory through two bindings that share
 * the class as key. The key set gets a true flag, and the map gets a ViewModel provider.
 */
package com.valreren.app.ui.screens.settings;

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
 * Hilt modules that register {@link DebridSettingsViewModel} in the Hilt ViewModel maps.
 */
@OriginatingElement(
    topLevelClass = DebridSettingsViewModel.class
)
public final class DebridSettingsViewModel_HiltModules {
  /**
   * Only the nested modules are used; the private constructor stops instances of this holder.
   */
  private DebridSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so Dagger calls it without creating a KeyModule.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DebridSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * ViewModelComponent is built per view model, so this binding sees that view model's own saved
   * state handle.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DebridSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DebridSettingsViewModel vm);
  }
}
