/*
 * Produces GetStateOfResidenceUseCase objects for Dagger; each get() resolves a
 * PreferencesRepository from the provider and forwards it to the use case constructor.
 */
package com.dornezo.triplingo.domain.user;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStateOfResidenceUseCase_Factory implements Factory<GetStateOfResidenceUseCase> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public GetStateOfResidenceUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public GetStateOfResidenceUseCase get() {
    // Two calls to get() yield two distinct use case objects, since newInstance always constructs
    // anew.
    return newInstance(preferencesRepositoryProvider.get());
  }

  /**
   * Static entry point that stores the provider as is, without resolving it.
   */
  public static GetStateOfResidenceUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new GetStateOfResidenceUseCase_Factory(preferencesRepositoryProvider);
  }

  public static GetStateOfResidenceUseCase newInstance(
      PreferencesRepository preferencesRepository) {
    return new GetStateOfResidenceUseCase(preferencesRepository);
  }
}
