/*
 * Supplies GetCartUseCase for Dagger from a CartRepository provider and a PreferencesRepository
 * provider. get() reads both providers on every call and passes the values, cart first, to
 * newInstance, which calls the constructor. create builds the factory from the two providers for
 * callers that have no repositories yet.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.checkout.CartRepository;
import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCartUseCase_Factory implements Factory<GetCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public GetCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static GetCartUseCase_Factory create(Provider<CartRepository> cartRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new GetCartUseCase_Factory(cartRepositoryProvider, preferencesRepositoryProvider);
  }

  public static GetCartUseCase newInstance(CartRepository cartRepository,
      PreferencesRepository preferencesRepository) {
    return new GetCartUseCase(cartRepository, preferencesRepository);
  }

  @Override
  public GetCartUseCase get() {
    // Both providers are asked anew on each call, so any sharing of repositories between use cases
    // comes from the providers' scopes.
    return newInstance(cartRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }
}
