/*
 * Supplies GetSavedCartUseCase instances to Dagger. The stored PreferencesRepository provider is
 * resolved in get() and passed to newInstance, which calls the constructor.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSavedCartUseCase_Factory implements Factory<GetSavedCartUseCase> {
  private final Provider<PreferencesRepository> preferenceRepositoryProvider;

  public GetSavedCartUseCase_Factory(Provider<PreferencesRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public GetSavedCartUseCase get() {
    // Every call yields a fresh use case. The repository is fetched from the provider when get()
    // runs, not when the factory is constructed.
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static GetSavedCartUseCase_Factory create(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    return new GetSavedCartUseCase_Factory(preferenceRepositoryProvider);
  }

  public static GetSavedCartUseCase newInstance(
      PreferencesRepository preferenceRepository) {
    return new GetSavedCartUseCase(preferenceRepository);
  }
}
