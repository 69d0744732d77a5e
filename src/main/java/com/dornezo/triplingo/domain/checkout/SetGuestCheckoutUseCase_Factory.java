/*
 * Supplies SetGuestCheckoutUseCase to Dagger from a PreferencesRepository provider. get() resolves
 * it on each call and delegates construction to newInstance.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetGuestCheckoutUseCase_Factory implements Factory<SetGuestCheckoutUseCase> {
  private final Provider<PreferencesRepository> preferenceRepositoryProvider;

  public SetGuestCheckoutUseCase_Factory(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public SetGuestCheckoutUseCase get() {
    // The provider is consulted on each call, so each caller receives its own use case object.
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static SetGuestCheckoutUseCase_Factory create(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    return new SetGuestCheckoutUseCase_Factory(preferenceRepositoryProvider);
  }

  /**
   * Constructs the use case from an already resolved repository, without going through the
   * provider.
   */
  public static SetGuestCheckoutUseCase newInstance(
      PreferencesRepository preferenceRepository) {
    return new SetGuestCheckoutUseCase(preferenceRepository);
  }
}
