/*
 * Supplies ConfirmItineraryUseCase for Dagger by taking a CartRepository from the stored provider
 * on every get() and handing it to the constructor. newInstance constructs the use case directly,
 * and create wraps a provider in a new factory.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.checkout.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmItineraryUseCase_Factory implements Factory<ConfirmItineraryUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public ConfirmItineraryUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  public static ConfirmItineraryUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new ConfirmItineraryUseCase_Factory(cartRepositoryProvider);
  }

  public static ConfirmItineraryUseCase newInstance(CartRepository cartRepository) {
    return new ConfirmItineraryUseCase(cartRepository);
  }

  @Override
  public ConfirmItineraryUseCase get() {
    // Builds a new use case on each call; the factory holds only the provider and no built
    // instance.
    return newInstance(cartRepositoryProvider.get());
  }
}
