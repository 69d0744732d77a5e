/*
 * Supplies GetFundingSourcesUseCase for Dagger by reading a CartRepository from its provider on
 * each get() and passing it to the constructor. newInstance builds the use case from a repository
 * already in hand, and create builds the factory from a provider.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.checkout.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFundingSourcesUseCase_Factory implements Factory<GetFundingSourcesUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  public GetFundingSourcesUseCase_Factory(Provider<CartRepository> cartRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  public static GetFundingSourcesUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider) {
    return new GetFundingSourcesUseCase_Factory(cartRepositoryProvider);
  }

  public static GetFundingSourcesUseCase newInstance(CartRepository cartRepository) {
    return new GetFundingSourcesUseCase(cartRepository);
  }

  @Override
  public GetFundingSourcesUseCase get() {
    // Each call yields a new use case, built from whatever the provider returns at that moment.
    return newInstance(cartRepositoryProvider.get());
  }
}
