/*
 * Creates SaveStateOfResidenceUseCase instances whenever Dagger requests one, resolving the
 * PreferencesRepository from the stored provider at that moment.
 */
package com.dornezo.triplingo.domain.user;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveStateOfResidenceUseCase_Factory implements Factory<SaveStateOfResidenceUseCase> {
  /**
   * Final and set once in the constructor, so every get() on this factory draws from the same
   * provider.
   */
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SaveStateOfResidenceUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SaveStateOfResidenceUseCase get() {
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static SaveStateOfResidenceUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SaveStateOfResidenceUseCase_Factory(preferencesRepositoryProvider);
  }

  /**
   * Plain constructor call with the supplied repository; no provider is involved here.
   */
  public static SaveStateOfResidenceUseCase newInstance(
      PreferencesRepository preferencesRepository) {
    return new SaveStateOfResidenceUseCase(preferencesRepository);
  }
}
