/*
 * Creates SetEligibleTypesOnlyUseCase objects from a single stored provider of the preferences
 * repository. Each get() asks that provider for a repository and hands it to newInstance, which
 * invokes the use case constructor.
 */
package com.dornezo.triplingo.domain.search_results;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetEligibleTypesOnlyUseCase_Factory implements Factory<SetEligibleTypesOnlyUseCase> {
  private final Provider<PreferencesRepository> preferenceRepositoryProvider;

  public SetEligibleTypesOnlyUseCase_Factory(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public SetEligibleTypesOnlyUseCase get() {
    // A new use case is built on every call, so callers that need one shared instance must cache
    // it themselves or rely on a scoped binding.
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static SetEligibleTypesOnlyUseCase_Factory create(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    return new SetEligibleTypesOnlyUseCase_Factory(preferenceRepositoryProvider);
  }

  public static SetEligibleTypesOnlyUseCase newInstance(
      PreferencesRepository preferenceRepository) {
    return new SetEligibleTypesOnlyUseCase(preferenceRepository);
  }
}
