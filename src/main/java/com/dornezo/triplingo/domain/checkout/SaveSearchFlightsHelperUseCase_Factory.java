/*
 * Produces SaveSearchFlightsHelperUseCase for Dagger. It keeps a PreferencesRepository provider,
 * resolves it each time get() runs, then delegates to newInstance.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveSearchFlightsHelperUseCase_Factory implements Factory<SaveSearchFlightsHelperUseCase> {
  /**
   * Set once by the constructor and never reassigned. The repository is resolved from it lazily,
   * once per get() call.
   */
  private final Provider<PreferencesRepository> preferenceRepositoryProvider;

  public SaveSearchFlightsHelperUseCase_Factory(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public SaveSearchFlightsHelperUseCase get() {
    // Every call returns a distinct use case. Whether the repository is shared is up to the
    // provider's scope.
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static SaveSearchFlightsHelperUseCase_Factory create(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    return new SaveSearchFlightsHelperUseCase_Factory(preferenceRepositoryProvider);
  }

  public static SaveSearchFlightsHelperUseCase newInstance(
      PreferencesRepository preferenceRepository) {
    return new SaveSearchFlightsHelperUseCase(preferenceRepository);
  }
}
