/*
 * Supplies AddItemToCartUseCase for Dagger, which needs both a CartRepository and a
 * PreferencesRepository. The factory keeps one provider for each, and get() asks both providers
 * for a value on every call before passing them to the constructor through newInstance. create
 * builds the factory from the two providers, and newInstance serves callers that already hold both
 * repositories.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.checkout.CartRepository;
import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddItemToCartUseCase_Factory implements Factory<AddItemToCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public AddItemToCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static AddItemToCartUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new AddItemToCartUseCase_Factory(cartRepositoryProvider, preferencesRepositoryProvider);
  }

  public static AddItemToCartUseCase newInstance(CartRepository cartRepository,
      PreferencesRepository preferencesRepository) {
    return new AddItemToCartUseCase(cartRepository, preferencesRepository);
  }

  @Override
  public AddItemToCartUseCase get() {
    // The arguments are passed in constructor order, cart repository first and preferences second;
    // a swap would not compile because the types differ.
    return newInstance(cartRepositoryProvider.get(),preferencesRepositoryProvider.get());
  }
}
