/*
 * Base class for SeatSelectionActivity that gives it field injection and a ViewModel factory tied
 * to the activity's dependency component. The constructor registers a context-available listener,
 * so inject() runs when the activity first receives a Context. inject() takes
 * generatedComponent(), which componentManagerInternal() builds on first use, casts it to the
 * activity injector and passes in this activity. getDefaultViewModelProviderFactory wraps the
 * factory the superclass would return with DefaultViewModelFactories.
 */
package com.dornezo.triplingo.presentation.seats;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dornezo.triplingo.presentation.shared.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SeatSelectionActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so injection happens at most once, even if the listener fires again.
   */
  private boolean injected = false;

  Hilt_SeatSelectionActivity() {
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

  public GeneratedComponentManager<Object> componentManager() {
    return componentManagerInternal();
  }

  /**
   * Overridable so a subclass can supply its own manager; componentManagerInternal calls it at
   * most once, under the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate the returned factory wraps.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a nested inject() during injection returns
      // without injecting twice.
      injected = true;
      ((SeatSelectionActivity_GeneratedInjector) generatedComponent()).injectSeatSelectionActivity(UnsafeCasts.<SeatSelectionActivity>unsafeCast(this));
    }
  }

  /**
   * Lazily creates the component manager using double-checked locking.
   */
  public final ActivityComponentManager componentManagerInternal() {
    // componentManager is volatile, so this unlocked read sees a fully built manager and the lock
    // is taken only while it is still null.
    if (componentManager == null) {
      synchronized (componentManagerLock){
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
