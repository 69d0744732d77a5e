/*
 * Builds SaveUpsellsResponseUseCase for Dagger. get() resolves the stored PreferencesRepository
 * provider and passes the result to newInstance, which calls the constructor.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveUpsellsResponseUseCase_Factory implements Factory<SaveUpsellsResponseUseCase> {
  private final Provider<PreferencesRepository> preferenceRepositoryProvider;

  public SaveUpsellsResponseUseCase_Factory(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public SaveUpsellsResponseUseCase get() {
    // Results are not cached, so two calls give two separate use case objects.
    return newInstance(preferenceRepositoryProvider.get());
  }

  /**
   * Only stores the provider; resolution is deferred until get() runs.
   */
  public static SaveUpsellsResponseUseCase_Factory create(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    return new SaveUpsellsResponseUseCase_Factory(preferenceRepositoryProvider);
  }

  public static SaveUpsellsResponseUseCase newInstance(
      PreferencesRepository preferenceRepository) {
    return new SaveUpsellsResponseUseCase(preferenceRepository);
  }
}
