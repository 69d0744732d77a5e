package com.dornezo.triplingo.shared.injection.modules;

import android.content.Context;

import dg.b_2;
import dg.d_2;

import pl.a_2;

public final class AppModule_ProvideClockFactory implements b_2<a_2> {
  private final AppModule module;

  private final qg.a_2<Context> applicationContextProvider;

  public AppModule_ProvideClockFactory(AppModule module,
      qg.a_2<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public a_2 get() {
    return provideClock(module, applicationContextProvider.get());
  }

  public static AppModule_ProvideClockFactory create(AppModule module,
      qg.a_2<Context> applicationContextProvider) {
    return new AppModule_ProvideClockFactory(module, applicationContextProvider);
  }

  /**
   * Static, so a caller can build the value without a factory instance. The module's result passes
   * through d_2.d before it is returned.
   */
  public static a_2 provideClock(AppModule instance, Context applicationContext) {
    return d_2.d(instance.provideClock(applicationContext));
  }
}
