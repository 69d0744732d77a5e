package com.dornezo.triplingo.shared.injection.modules;

import android.content.SharedPreferences;

import com.dornezo.triplingo.shared.config.ConfigManager;

import dg.b_2;
import dg.d_2;

import qg.a_2;

/**
 * Builds a ConfigManager from AppModule and the shared preferences that its provider supplies.
 */
public final class AppModule_ProvideConfigManagerFactory implements b_2<ConfigManager> {
  private final AppModule module;

  private final a_2<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideConfigManagerFactory(AppModule module,
      a_2<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ConfigManager get() {
    return provideConfigManager(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideConfigManagerFactory create(AppModule module,
      a_2<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideConfigManagerFactory(module, sharedPreferencesProvider);
  }

  /**
   * The module's result passes through d_2.d before it reaches callers.
   */
  public static ConfigManager provideConfigManager(AppModule instance,
      SharedPreferences sharedPreferences) {
    return d_2.d(instance.provideConfigManager(sharedPreferences));
  }
}
