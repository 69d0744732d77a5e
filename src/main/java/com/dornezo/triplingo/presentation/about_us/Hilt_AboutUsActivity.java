/*
 * Base class for AboutUsActivity that ties Hilt injection to the activity lifecycle. Each
 * constructor registers a context-available listener. When that listener fires, inject asks the
 * lazily built component manager for the activity component and hands this instance to it. The
 * manager is created at most once, behind a volatile field and a lock. The default view model
 * factory is also wrapped, so view models that Hilt supplies can be created for this activity.
 */
package com.dornezo.triplingo.presentation.about_us;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AboutUsActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so that the double-checked creation in componentManager publishes a fully built
   * manager to any thread that reads it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, so a second context-available callback does not inject the activity twice.
   */
  private boolean injected = false;

  Hilt_AboutUsActivity() {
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
    // The first null check skips the lock once the manager exists. The second check stops two
    // threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The unsafe cast assumes the running instance is an AboutUsActivity, since the injector
    // interface accepts only that type.
    if (!injected) {
      injected = true;
      ((AboutUsActivity_GeneratedInjector) generatedComponent()).injectAboutUsActivity(UnsafeCasts.<AboutUsActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the activity's normal factory as the fallback, so view models that Hilt does not
    // supply are still created the usual way.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Hands the layout resource to AppCompatActivity, which inflates it as the content view, and
   * still registers the injection listener.
   */
  Hilt_AboutUsActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }
}
