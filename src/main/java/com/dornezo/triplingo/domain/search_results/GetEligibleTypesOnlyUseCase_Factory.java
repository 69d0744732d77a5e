/*
 * Builds GetEligibleTypesOnlyUseCase objects on demand for Dagger: the preferences repository
 * provider is stored when the factory is made, and each get() pulls a repository from it and
 * passes it through newInstance to the use case constructor.
 */
package com.dornezo.triplingo.domain.search_results;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEligibleTypesOnlyUseCase_Factory implements Factory<GetEligibleTypesOnlyUseCase> {
  private final Provider<PreferencesRepository> preferenceRepositoryProvider;

  public GetEligibleTypesOnlyUseCase_Factory(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public GetEligibleTypesOnlyUseCase get() {
    // The repository is resolved here at request time, not when the factory is built, and a new
    // use case object is returned on every call.
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static GetEligibleTypesOnlyUseCase_Factory create(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    return new GetEligibleTypesOnlyUseCase_Factory(preferenceRepositoryProvider);
  }

  public static GetEligibleTypesOnlyUseCase newInstance(
      PreferencesRepository preferenceRepository) {
    return new GetEligibleTypesOnlyUseCase(preferenceRepository);
  }
}
