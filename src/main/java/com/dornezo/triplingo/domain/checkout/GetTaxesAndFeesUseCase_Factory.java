/*
 * Builds GetTaxesAndFeesUseCase for Dagger from a CartRepository provider. get() resolves it and
 * forwards it to newInstance, which calls the constructor directly.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.checkout.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTaxesAndFeesUseCase_Factory implements Factory<GetTaxesAndFeesUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public GetTaxesAndFeesUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public GetTaxesAndFeesUseCase get() {
    // Each call builds a separate use case. Whether the CartRepository inside is shared depends
    // only on the provider's scope.
    return newInstance(cartRepositoryProvider.get());
  }

  public static GetTaxesAndFeesUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new GetTaxesAndFeesUseCase_Factory(cartRepositoryProvider);
  }

  public static GetTaxesAndFeesUseCase newInstance(CartRepository cartRepository) {
    return new GetTaxesAndFeesUseCase(cartRepository);
  }
}
