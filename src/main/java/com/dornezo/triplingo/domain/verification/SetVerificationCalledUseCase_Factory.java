/*
 * Supplies SetVerificationCalledUseCase objects, each constructed from the PreferencesRepository
 * the stored provider returns when Dagger calls get().
 */
package com.dornezo.triplingo.domain.verification;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetVerificationCalledUseCase_Factory implements Factory<SetVerificationCalledUseCase> {
  private final Provider<PreferencesRepository> preferenceRepositoryProvider;

  public SetVerificationCalledUseCase_Factory(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public SetVerificationCalledUseCase get() {
    // No caching here: a second call resolves the provider again and builds another use case.
    return newInstance(preferenceRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; the provider is stored exactly as passed.
   */
  public static SetVerificationCalledUseCase_Factory create(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    return new SetVerificationCalledUseCase_Factory(preferenceRepositoryProvider);
  }

  public static SetVerificationCalledUseCase newInstance(
      PreferencesRepository preferenceRepository) {
    return new SetVerificationCalledUseCase(preferenceRepository);
  }
}
