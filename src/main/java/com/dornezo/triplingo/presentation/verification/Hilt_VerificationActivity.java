package com.dornezo.triplingo.presentation.verification;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dornezo.triplingo.presentation.shared.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for VerificationActivity. inject() casts to VerificationActivity, so only that class should
 * extend this.
 */
public abstract class Hilt_VerificationActivity extends BaseActivity implements cg.c_2 {
  /**
   * Volatile so that the double-checked read in componentManagerInternal sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so injection runs at most once per instance.
   */
  private boolean injected = false;

  Hilt_VerificationActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {

    // Injection waits for the context-available callback rather than running in the constructor.
    this.addOnContextAvailableListener(new e.b_2() {
          @Override
          public void onContextAvailable(Context context) {
              inject();
          }
        });
  }

  public cg.b_2 componentManager() {
    return componentManagerInternal();
  }

  /**
   * Called at most once per instance, while holding componentManagerLock.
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
    return zf.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((VerificationActivity_GeneratedInjector) generatedComponent()).injectVerificationActivity((VerificationActivity) cg.e_2.a(this));
    }
  }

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
