/*
 * Supplies ClearPreviousCheckoutInfoUseCase for Dagger, using only a PreferencesRepository. The
 * stored provider is read on each get() and its value goes to the constructor through newInstance.
 * create builds the factory from the provider, and newInstance lets callers that already hold a
 * repository skip the provider.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearPreviousCheckoutInfoUseCase_Factory implements Factory<ClearPreviousCheckoutInfoUseCase> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public ClearPreviousCheckoutInfoUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static ClearPreviousCheckoutInfoUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new ClearPreviousCheckoutInfoUseCase_Factory(preferencesRepositoryProvider);
  }

  public static ClearPreviousCheckoutInfoUseCase newInstance(
      PreferencesRepository preferencesRepository) {
    return new ClearPreviousCheckoutInfoUseCase(preferencesRepository);
  }

  @Override
  public ClearPreviousCheckoutInfoUseCase get() {
    // Asks the provider again each time, so repeated calls may or may not share one repository
    // depending on its scope.
    return newInstance(preferencesRepositoryProvider.get());
  }
}
