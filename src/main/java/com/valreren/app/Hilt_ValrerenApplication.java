/*
 * Base class that ValrerenApplication extends so Hilt can inject it. The
 * ApplicationComponentManager builds the singleton component through a supplier, and onCreate
 * injects the @Inject fields through ValrerenApplication_GeneratedInjector.
 */
package com.valreren.app;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base class of {@link ValrerenApplication}: builds the singleton component from the
 * application context and injects the application in onCreate.
 */
public abstract class Hilt_ValrerenApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerValrerenApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ValrerenApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so imageLoader and tmdbApiKeyHolder are set before any
    // onCreate work that follows.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes repeat calls do nothing.
    if (!injected) {
      injected = true;
      ((ValrerenApplication_GeneratedInjector) generatedComponent()).injectValrerenApplication(UnsafeCasts.<ValrerenApplication>unsafeCast(this));
    }
  }
}
