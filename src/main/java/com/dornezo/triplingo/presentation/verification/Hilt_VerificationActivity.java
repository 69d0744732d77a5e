/*
 * Injects the verification activity's dependencies as soon as its context becomes available: the
 * listener registered in the constructor calls inject(), which asks the component manager for its
 * component and passes the activity to it. The manager is built lazily on first use and shared by
 * later calls, and view models are created through a factory that wraps the superclass default.
 */
package com.dornezo.triplingo.presentation.verification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dornezo.triplingo.presentation.shared.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VerificationActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked read in componentManagerInternal sees a fully built manager
   * published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_VerificationActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {

    this.addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
              inject();
          }
        });
  }

  public GeneratedComponentManager<Object> componentManager() {
    return componentManagerInternal();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a repeated context callback or direct call
      // skips injection. Both casts require the component to implement
      // VerificationActivity_GeneratedInjector and this object to be a VerificationActivity.
      injected = true;
      ((VerificationActivity_GeneratedInjector) generatedComponent()).injectVerificationActivity(UnsafeCasts.<VerificationActivity>unsafeCast(this));
    }
  }

  /**
   * Double-checked locking: the outer null test avoids the lock once a manager exists, and the
   * inner test stops two racing threads from each creating one, so createComponentManager runs
   * once.
   */
  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
