/*
 * Builds RemoveItemFromCartUseCase for Dagger from two providers, one for CartRepository and one
 * for PreferencesRepository. get() resolves both and passes them to newInstance in constructor
 * order, cart repository first.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.checkout.CartRepository;
import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveItemFromCartUseCase_Factory implements Factory<RemoveItemFromCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public RemoveItemFromCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public RemoveItemFromCartUseCase get() {
    // The cart provider is resolved before the preferences provider, so if the first one throws,
    // the second is never asked. Each call produces a new use case.
    return newInstance(cartRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static RemoveItemFromCartUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new RemoveItemFromCartUseCase_Factory(cartRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * The argument order matches the constructor: cart repository first, then preferences
   * repository. Both are taken already resolved, bypassing the providers.
   */
  public static RemoveItemFromCartUseCase newInstance(CartRepository cartRepository,
      PreferencesRepository preferencesRepository) {
    return new RemoveItemFromCartUseCase(cartRepository, preferencesRepository);
  }
}
