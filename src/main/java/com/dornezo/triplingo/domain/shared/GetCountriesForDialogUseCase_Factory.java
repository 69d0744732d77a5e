/*
 * Builds GetCountriesForDialogUseCase objects from two dependencies: a ConfigManager and a
 * GetCountriesUseCase, each held as a provider. get() resolves both providers and hands them to
 * newInstance, which constructs the use case, so every request yields a fresh object wired to
 * whatever the providers return at that moment.
 */
package com.dornezo.triplingo.domain.shared;

import com.dornezo.triplingo.domain.data.GetCountriesUseCase;
import com.dornezo.triplingo.shared.config.ConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCountriesForDialogUseCase_Factory implements Factory<GetCountriesForDialogUseCase> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<GetCountriesUseCase> getCountriesUseCaseProvider;

  public GetCountriesForDialogUseCase_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider) {
    this.configManagerProvider = configManagerProvider;
    this.getCountriesUseCaseProvider = getCountriesUseCaseProvider;
  }

  @Override
  public GetCountriesForDialogUseCase get() {
    // Config manager is resolved first and the countries use case second, matching the
    // constructor's parameter order.
    return newInstance(configManagerProvider.get(), getCountriesUseCaseProvider.get());
  }

  /**
   * Wraps the two providers in a factory without resolving either of them.
   */
  public static GetCountriesForDialogUseCase_Factory create(
      Provider<ConfigManager> configManagerProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider) {
    return new GetCountriesForDialogUseCase_Factory(configManagerProvider, getCountriesUseCaseProvider);
  }

  public static GetCountriesForDialogUseCase newInstance(ConfigManager configManager,
      GetCountriesUseCase getCountriesUseCase) {
    return new GetCountriesForDialogUseCase(configManager, getCountriesUseCase);
  }
}
