/*
 * Dagger factory for ConfigManager. get() resolves SharedPreferences from its provider, then hands
 * it with the AppModule to the static provideConfigManager, which delegates to
 * AppModule.provideConfigManager. Nothing is stored between calls, so each get() repeats both
 * steps.
 */
package com.dornezo.triplingo.shared.injection.modules;

import android.content.SharedPreferences;

import com.dornezo.triplingo.shared.config.ConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConfigManagerFactory implements Factory<ConfigManager> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideConfigManagerFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ConfigManager get() {
    // The SharedPreferences provider is asked first; if it throws, the module is never called.
    return provideConfigManager(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideConfigManagerFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideConfigManagerFactory(module, sharedPreferencesProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides before it reaches callers.
   */
  public static ConfigManager provideConfigManager(AppModule instance,
      SharedPreferences sharedPreferences) {
    // A null from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigManager(sharedPreferences));
  }
}
