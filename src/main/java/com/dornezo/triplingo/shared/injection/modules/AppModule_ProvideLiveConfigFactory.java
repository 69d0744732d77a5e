/*
 * Dagger factory for a LiveData of AppCountry. get() resolves a ConfigManager from its provider
 * and passes it, with the AppModule, to the static provideLiveConfig, which calls
 * AppModule.provideLiveConfig. The factory keeps no copy, so each get() asks the module again.
 */
package com.dornezo.triplingo.shared.injection.modules;

import androidx.lifecycle.LiveData;

import com.dornezo.triplingo.shared.config.ConfigManager;
import com.dornezo.triplingo.shared.model.AppCountry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLiveConfigFactory implements Factory<LiveData<AppCountry>> {
  private final AppModule module;

  private final Provider<ConfigManager> configManagerProvider;

  public AppModule_ProvideLiveConfigFactory(AppModule module,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public LiveData<AppCountry> get() {
    // The ConfigManager is resolved before the module is touched, so a provider that throws stops
    // the call before the module runs.
    return provideLiveConfig(module, configManagerProvider.get());
  }

  public static AppModule_ProvideLiveConfigFactory create(AppModule module,
      Provider<ConfigManager> configManagerProvider) {
    return new AppModule_ProvideLiveConfigFactory(module, configManagerProvider);
  }

  /**
   * The value passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static LiveData<AppCountry> provideLiveConfig(AppModule instance,
      ConfigManager configManager) {
    // A null LiveData from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveConfig(configManager));
  }
}
