/*
 * Dagger factory for an org.threeten.bp Clock. get() fetches the application Context from its
 * provider on every call and passes it, with the AppModule, to the static provideClock, so no
 * Clock is cached here. create() just wraps the constructor.
 */
package com.dornezo.triplingo.shared.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.threeten.bp.Clock;

public final class AppModule_ProvideClockFactory implements Factory<Clock> {
  private final AppModule module;

  private final javax.inject.Provider<Context> applicationContextProvider;

  public AppModule_ProvideClockFactory(AppModule module,
      javax.inject.Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public Clock get() {
    return provideClock(module, applicationContextProvider.get());
  }

  public static AppModule_ProvideClockFactory create(AppModule module,
      javax.inject.Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideClockFactory(module, applicationContextProvider);
  }

  /**
   * Static, so a caller can build the value without a factory instance. The module's result passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Clock provideClock(AppModule instance, Context applicationContext) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // Clock.
    return Preconditions.checkNotNullFromProvides(instance.provideClock(applicationContext));
  }
}
