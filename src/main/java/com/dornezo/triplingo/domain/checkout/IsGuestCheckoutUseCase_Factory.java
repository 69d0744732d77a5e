/*
 * Supplies IsGuestCheckoutUseCase to Dagger. get() resolves the stored PreferencesRepository
 * provider and delegates to newInstance, which invokes the constructor.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsGuestCheckoutUseCase_Factory implements Factory<IsGuestCheckoutUseCase> {
  private final Provider<PreferencesRepository> preferenceRepositoryProvider;

  public IsGuestCheckoutUseCase_Factory(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public IsGuestCheckoutUseCase get() {
    // Resolution happens here on every call, so each caller receives its own use case object.
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static IsGuestCheckoutUseCase_Factory create(
      Provider<PreferencesRepository> preferenceRepositoryProvider) {
    return new IsGuestCheckoutUseCase_Factory(preferenceRepositoryProvider);
  }

  /**
   * Constructs the use case straight from a repository, with no provider involved.
   */
  public static IsGuestCheckoutUseCase newInstance(
      PreferencesRepository preferenceRepository) {
    return new IsGuestCheckoutUseCase(preferenceRepository);
  }
}
