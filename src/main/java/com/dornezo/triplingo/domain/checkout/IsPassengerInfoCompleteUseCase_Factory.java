/*
 * Produces IsPassengerInfoCompleteUseCase for Dagger. get() resolves a PreferencesRepository
 * provider and passes the result to newInstance.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsPassengerInfoCompleteUseCase_Factory implements Factory<IsPassengerInfoCompleteUseCase> {
  /**
   * The only dependency. It stays a provider so that the lookup is deferred until an instance is
   * requested.
   */
  private final Provider<PreferencesRepository> preferenceRepositoryProvider;

  public IsPassengerInfoCompleteUseCase_Factory(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public IsPassengerInfoCompleteUseCase get() {
    // Nothing is memoized, so repeated calls give distinct use case objects.
    return newInstance(preferenceRepositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static IsPassengerInfoCompleteUseCase_Factory create(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    return new IsPassengerInfoCompleteUseCase_Factory(preferenceRepositoryProvider);
  }

  public static IsPassengerInfoCompleteUseCase newInstance(
      PreferencesRepository preferenceRepository) {
    return new IsPassengerInfoCompleteUseCase(preferenceRepository);
  }
}
