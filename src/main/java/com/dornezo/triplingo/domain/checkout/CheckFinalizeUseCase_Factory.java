/*
 * Supplies CheckFinalizeUseCase for Dagger by reading a CartRepository from its provider on every
 * get() and passing it to the constructor. newInstance builds the use case straight from a
 * repository, and create builds the factory from a provider.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.checkout.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckFinalizeUseCase_Factory implements Factory<CheckFinalizeUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public CheckFinalizeUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  public static CheckFinalizeUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new CheckFinalizeUseCase_Factory(cartRepositoryProvider);
  }

  public static CheckFinalizeUseCase newInstance(CartRepository cartRepository) {
    return new CheckFinalizeUseCase(cartRepository);
  }

  @Override
  public CheckFinalizeUseCase get() {
    // Returns a new use case on each call; the factory itself keeps no instance.
    return newInstance(cartRepositoryProvider.get());
  }
}
