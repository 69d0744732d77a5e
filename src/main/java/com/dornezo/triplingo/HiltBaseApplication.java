package com.dornezo.triplingo;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Builds the application component lazily and injects DorneZoApplication once, when
 * onCreate runs.
 */
abstract class HiltBaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * The supplier runs only when the component is first requested, and captures this application as
   * its context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return AppComponent.builder()
          .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(HiltBaseApplication.this))
          .build();
    }
  }
  );

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  /**
   * Ensures injection happens at most once per instance, even if injectIfNeeded is called again.
   */
  private boolean injected = false;

  protected void injectIfNeeded() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // DorneZoApplication extends HiltBaseApplication
    if (!injected) {
      injected = true;
      ((ApplicationInjector) generatedComponent()).injectDorneZoApplication(((DorneZoApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so injected fields are ready by the time a subclass's
    // onCreate continues past its super call.
    injectIfNeeded();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
