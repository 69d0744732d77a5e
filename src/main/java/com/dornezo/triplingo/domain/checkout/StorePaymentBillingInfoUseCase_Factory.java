/*
 * Builds StorePaymentBillingInfoUseCase for Dagger from CartRepository and PreferencesRepository
 * providers. get() resolves both in that order and passes them to newInstance, which calls the
 * constructor with the cart repository first.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.checkout.CartRepository;
import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePaymentBillingInfoUseCase_Factory implements Factory<StorePaymentBillingInfoUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public StorePaymentBillingInfoUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public StorePaymentBillingInfoUseCase get() {
    // The cart provider is asked first, so a failure there stops before the preferences provider
    // is used. Each successful call builds a new use case.
    return newInstance(cartRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static StorePaymentBillingInfoUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new StorePaymentBillingInfoUseCase_Factory(cartRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * The parameter order mirrors the constructor: cart repository, then preferences repository.
   * Both are taken already resolved, bypassing the two providers.
   */
  public static StorePaymentBillingInfoUseCase newInstance(CartRepository cartRepository,
      PreferencesRepository preferencesRepository) {
    return new StorePaymentBillingInfoUseCase(cartRepository, preferencesRepository);
  }
}
