/*
 * Builds IsUserLoggedInUseCase objects for Dagger, fetching a PreferencesRepository from the
 * provider on each request and passing it through newInstance.
 */
package com.dornezo.triplingo.domain.user;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUserLoggedInUseCase_Factory implements Factory<IsUserLoggedInUseCase> {
  private final Provider<PreferencesRepository> preferenceRepositoryProvider;

  /**
   * Keeps only the provider; constructing this class does not create or fetch any repository.
   */
  public IsUserLoggedInUseCase_Factory(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public IsUserLoggedInUseCase get() {
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static IsUserLoggedInUseCase_Factory create(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    return new IsUserLoggedInUseCase_Factory(preferenceRepositoryProvider);
  }

  /**
   * Shared by get() and by callers that construct the use case manually.
   */
  public static IsUserLoggedInUseCase newInstance(PreferencesRepository preferenceRepository) {
    return new IsUserLoggedInUseCase(preferenceRepository);
  }
}
