/*
 * Base class for AirlineEligibilityActivity that adds Hilt injection on top of BaseActivity. The
 * constructor registers a context-available listener. That listener calls inject, which fetches
 * the activity component from a lazily created component manager and injects this instance once.
 * The default view model factory is wrapped, so Hilt-supplied view models resolve here.
 */
package com.dornezo.triplingo.presentation.airline_eligibility;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dornezo.triplingo.presentation.shared.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AirlineEligibilityActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so repeated context-available callbacks inject only once.
   */
  private boolean injected = false;

  Hilt_AirlineEligibilityActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Outer check avoids taking the lock on every call. Inner check stops a second manager being
    // built by a thread that waited on the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The unsafe cast assumes the running instance is an AirlineEligibilityActivity, the only type
   * the injector accepts.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AirlineEligibilityActivity_GeneratedInjector) generatedComponent()).injectAirlineEligibilityActivity(UnsafeCasts.<AirlineEligibilityActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to BaseActivity's own factory for view models that Hilt does not supply.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
