/*
 * Builds GetRatingDialogShouldShowUseCase objects for Dagger from a provider of
 * PreferencesRepository. create wraps a provider into a factory, and get() resolves that provider
 * and hands the repository to newInstance, which runs the constructor.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRatingDialogShouldShowUseCase_Factory implements Factory<GetRatingDialogShouldShowUseCase> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public GetRatingDialogShouldShowUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public GetRatingDialogShouldShowUseCase get() {
    // Nothing is cached here. Each call asks the provider again and constructs a new use case, so
    // whether instances share a repository depends on the provider's own scope.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static GetRatingDialogShouldShowUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new GetRatingDialogShouldShowUseCase_Factory(preferencesRepositoryProvider);
  }

  public static GetRatingDialogShouldShowUseCase newInstance(
      PreferencesRepository preferencesRepository) {
    return new GetRatingDialogShouldShowUseCase(preferencesRepository);
  }
}
