/*
 * Produces GetSavedUpsellsResponseUseCase objects for Dagger. get() resolves a stored
 * PreferencesRepository provider and passes the result to newInstance.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSavedUpsellsResponseUseCase_Factory implements Factory<GetSavedUpsellsResponseUseCase> {
  /**
   * Held unresolved, so the repository is looked up once per get() call rather than when the
   * factory is created.
   */
  private final Provider<PreferencesRepository> preferenceRepositoryProvider;

  public GetSavedUpsellsResponseUseCase_Factory(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public GetSavedUpsellsResponseUseCase get() {
    // Returns a new use case on every call, since the factory keeps no instance.
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static GetSavedUpsellsResponseUseCase_Factory create(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    return new GetSavedUpsellsResponseUseCase_Factory(preferenceRepositoryProvider);
  }

  public static GetSavedUpsellsResponseUseCase newInstance(
      PreferencesRepository preferenceRepository) {
    return new GetSavedUpsellsResponseUseCase(preferenceRepository);
  }
}
