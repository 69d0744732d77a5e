package com.dornezo.triplingo.shared.injection.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dg.b_2;
import dg.d_2;

import qg.a_2;

/**
 * Produces SharedPreferences from the application context that applicationContextProvider
 * supplies.
 */
public final class AppModule_ProvideSharedPreferencesFactory implements b_2<SharedPreferences> {
  private final AppModule module;

  private final a_2<Context> applicationContextProvider;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module,
      a_2<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, applicationContextProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module,
      a_2<Context> applicationContextProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, applicationContextProvider);
  }

  /**
   * Static entry point that needs no factory instance; the module's result is passed through
   * d_2.d.
   */
  public static SharedPreferences provideSharedPreferences(AppModule instance,
      Context applicationContext) {
    return d_2.d(instance.provideSharedPreferences(applicationContext));
  }
}
