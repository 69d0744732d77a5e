/*
 * Base activity that wires Hilt injection into TravelerInformationActivity. The constructor
 * registers a listener that calls inject once the activity has a context. inject casts the lazily
 * created component to TravelerInformationActivity_GeneratedInjector and asks it to inject the
 * activity. The default ViewModel factory is wrapped so that Hilt can supply view models.
 */
package com.dornezo.triplingo.presentation.traveler_info;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dornezo.triplingo.presentation.shared.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TravelerInformationActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  // Generated Component
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_TravelerInformationActivity() {
    super();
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field, plus the second null test under
    // componentManagerLock, makes sure only one manager is created even if two threads race.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag makes repeated calls do nothing, so injection runs once per instance.
    if (!injected) {
      injected = true;
      ((TravelerInformationActivity_GeneratedInjector) generatedComponent()).injectTravelerInformationActivity(UnsafeCasts.<TravelerInformationActivity>unsafeCast(this));
    }
  }
}
