/*
 * Supplies SaveGordianUpsellItemUseCase to Dagger. create wraps a PreferencesRepository provider,
 * and get() resolves it and calls newInstance.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveGordianUpsellItemUseCase_Factory implements Factory<SaveGordianUpsellItemUseCase> {
  private final Provider<PreferencesRepository> preferenceRepositoryProvider;

  public SaveGordianUpsellItemUseCase_Factory(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public SaveGordianUpsellItemUseCase get() {
    // A new use case is built on every call, because this factory keeps no instance between calls.
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static SaveGordianUpsellItemUseCase_Factory create(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    return new SaveGordianUpsellItemUseCase_Factory(preferenceRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository. This is the same constructor call that get()
   * ends in.
   */
  public static SaveGordianUpsellItemUseCase newInstance(
      PreferencesRepository preferenceRepository) {
    return new SaveGordianUpsellItemUseCase(preferenceRepository);
  }
}
