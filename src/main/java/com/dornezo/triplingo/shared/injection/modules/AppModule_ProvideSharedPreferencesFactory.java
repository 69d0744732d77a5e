/*
 * Dagger factory for SharedPreferences. get() resolves the application Context from its provider
 * and passes it, with the AppModule, to provideSharedPreferences, which calls
 * AppModule.provideSharedPreferences. Nothing is cached, so repeated get() calls reach the module
 * each time; create() only wraps the constructor.
 */
package com.dornezo.triplingo.shared.injection.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> applicationContextProvider;

  public AppModule_ProvideSharedPreferencesFactory(AppModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is taken from the provider at call time, not at construction, so the provider
    // must be able to supply it by the first get().
    return provideSharedPreferences(module, applicationContextProvider.get());
  }

  public static AppModule_ProvideSharedPreferencesFactory create(AppModule module,
      Provider<Context> applicationContextProvider) {
    return new AppModule_ProvideSharedPreferencesFactory(module, applicationContextProvider);
  }

  /**
   * Static entry point that needs no factory instance; the module's result is passed through
   * Preconditions.checkNotNullFromProvides.
   */
  public static SharedPreferences provideSharedPreferences(AppModule instance,
      Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(applicationContext));
  }
}
