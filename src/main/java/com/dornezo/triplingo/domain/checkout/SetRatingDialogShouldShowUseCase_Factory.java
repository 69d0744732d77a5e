/*
 * Builds SetRatingDialogShouldShowUseCase for Dagger from a PreferencesRepository provider. create
 * makes the factory, get() resolves the provider, and newInstance runs the constructor.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetRatingDialogShouldShowUseCase_Factory implements Factory<SetRatingDialogShouldShowUseCase> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SetRatingDialogShouldShowUseCase_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SetRatingDialogShouldShowUseCase get() {
    // Each call returns a fresh use case. The repository is fetched at this point, so if the
    // provider returns a different object later, later instances receive it.
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static SetRatingDialogShouldShowUseCase_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SetRatingDialogShouldShowUseCase_Factory(preferencesRepositoryProvider);
  }

  public static SetRatingDialogShouldShowUseCase newInstance(
      PreferencesRepository preferencesRepository) {
    return new SetRatingDialogShouldShowUseCase(preferencesRepository);
  }
}
