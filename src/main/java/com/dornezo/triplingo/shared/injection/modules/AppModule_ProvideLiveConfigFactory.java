package com.dornezo.triplingo.shared.injection.modules;

import androidx.lifecycle.LiveData;

import com.dornezo.triplingo.shared.config.ConfigManager;
import com.dornezo.triplingo.shared.model.AppCountry;

import dg.b_2;
import dg.d_2;

import qg.a_2;

/**
 * Exposes the module's LiveData<AppCountry>, built from a ConfigManager.
 */
public final class AppModule_ProvideLiveConfigFactory implements b_2<LiveData<AppCountry>> {
  private final AppModule module;

  private final a_2<ConfigManager> configManagerProvider;

  public AppModule_ProvideLiveConfigFactory(AppModule module,
      a_2<ConfigManager> configManagerProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public LiveData<AppCountry> get() {
    return provideLiveConfig(module, configManagerProvider.get());
  }

  public static AppModule_ProvideLiveConfigFactory create(AppModule module,
      a_2<ConfigManager> configManagerProvider) {
    return new AppModule_ProvideLiveConfigFactory(module, configManagerProvider);
  }

  /**
   * The value passes through d_2.d before it is returned.
   */
  public static LiveData<AppCountry> provideLiveConfig(AppModule instance,
      ConfigManager configManager) {
    return d_2.d(instance.provideLiveConfig(configManager));
  }
}
