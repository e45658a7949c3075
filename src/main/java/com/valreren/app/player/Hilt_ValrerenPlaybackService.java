/*
 * Base service that injects its subclass on creation: onCreate runs inject before the platform
 * onCreate, so a subclass that calls super.onCreate first sees its fields set when it continues.
 */
package com.valreren.app.player;

import android.app.Service;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base class of {@link ValrerenPlaybackService}: injects the service in onCreate.
 */
public abstract class Hilt_ValrerenPlaybackService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking on a volatile field creates the component manager at most once even
    // when threads race, and reads after creation take no lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag makes repeated inject calls do nothing, so injection happens only once.
    if (!injected) {
      injected = true;
      ((ValrerenPlaybackService_GeneratedInjector) this.generatedComponent()).injectValrerenPlaybackService(UnsafeCasts.<ValrerenPlaybackService>unsafeCast(this));
    }
  }
}
