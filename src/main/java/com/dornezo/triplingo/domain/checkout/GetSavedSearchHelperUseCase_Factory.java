/*
 * Lets Dagger build GetSavedSearchHelperUseCase from a PreferencesRepository provider. create
 * makes the factory, and get() resolves the provider and delegates to newInstance.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSavedSearchHelperUseCase_Factory implements Factory<GetSavedSearchHelperUseCase> {
  private final Provider<PreferencesRepository> preferenceRepositoryProvider;

  public GetSavedSearchHelperUseCase_Factory(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public GetSavedSearchHelperUseCase get() {
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static GetSavedSearchHelperUseCase_Factory create(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    return new GetSavedSearchHelperUseCase_Factory(preferenceRepositoryProvider);
  }

  /**
   * Builds the use case without any provider, from a repository that is already resolved. This is
   * the same constructor call that get() ends in.
   */
  public static GetSavedSearchHelperUseCase newInstance(
      PreferencesRepository preferenceRepository) {
    return new GetSavedSearchHelperUseCase(preferenceRepository);
  }
}
