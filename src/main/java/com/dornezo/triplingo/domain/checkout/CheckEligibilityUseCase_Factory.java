/*
 * Supplies CheckEligibilityUseCase for Dagger from two providers, one for CartRepository and one
 * for PreferencesRepository. get() pulls a fresh value from each provider on every call and hands
 * both to newInstance, which calls the constructor directly. create exists so the factory can be
 * built from the providers alone.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.checkout.CartRepository;
import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckEligibilityUseCase_Factory implements Factory<CheckEligibilityUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public CheckEligibilityUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static CheckEligibilityUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new CheckEligibilityUseCase_Factory(cartRepositoryProvider,
        preferencesRepositoryProvider);
  }

  public static CheckEligibilityUseCase newInstance(CartRepository cartRepository,
      PreferencesRepository preferencesRepository) {
    return new CheckEligibilityUseCase(cartRepository, preferencesRepository);
  }

  @Override
  public CheckEligibilityUseCase get() {
    // Each call reads both providers again, so any caching of the repositories belongs to the
    // providers, not to this factory.
    return newInstance(cartRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }
}
