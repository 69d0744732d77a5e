/*
 * Builds GetUpsellsUseCase for Dagger from an UpsellRepository provider, which is resolved inside
 * get() and passed to newInstance.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.upsell.UpsellRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUpsellsUseCase_Factory implements Factory<GetUpsellsUseCase> {
  private final Provider<UpsellRepository> upsellRepositoryProvider;

  public GetUpsellsUseCase_Factory(Provider<UpsellRepository> upsellRepositoryProvider) {
    this.upsellRepositoryProvider = upsellRepositoryProvider;
  }

  @Override
  public GetUpsellsUseCase get() {
    // Creates a new use case on each call. This factory caches no instance, and the repository is
    // requested from the provider every time.
    return newInstance(upsellRepositoryProvider.get());
  }

  public static GetUpsellsUseCase_Factory create(
      Provider<UpsellRepository> upsellRepositoryProvider) {
    return new GetUpsellsUseCase_Factory(upsellRepositoryProvider);
  }

  /**
   * Direct construction path that takes an already resolved repository and bypasses the provider.
   */
  public static GetUpsellsUseCase newInstance(UpsellRepository upsellRepository) {
    return new GetUpsellsUseCase(upsellRepository);
  }
}
