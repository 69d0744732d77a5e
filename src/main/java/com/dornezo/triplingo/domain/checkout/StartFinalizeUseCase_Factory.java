/*
 * Supplies StartFinalizeUseCase to Dagger. The CartRepository provider is resolved on each get()
 * and handed to newInstance.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.checkout.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartFinalizeUseCase_Factory implements Factory<StartFinalizeUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public StartFinalizeUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public StartFinalizeUseCase get() {
    // No instance is kept, so each call constructs a new use case.
    return newInstance(cartRepositoryProvider.get());
  }

  public static StartFinalizeUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new StartFinalizeUseCase_Factory(cartRepositoryProvider);
  }

  /**
   * Direct construction from a resolved CartRepository, bypassing the provider.
   */
  public static StartFinalizeUseCase newInstance(CartRepository cartRepository) {
    return new StartFinalizeUseCase(cartRepository);
  }
}
