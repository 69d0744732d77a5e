/*
 * Supplies GetInsuranceUseCase for Dagger, which depends on an UpsellRepository rather than the
 * cart or preferences repositories. get() reads the stored provider on every call and passes the
 * value to the constructor through newInstance.
 */
package com.dornezo.triplingo.domain.checkout;

import com.dornezo.triplingo.data.upsell.UpsellRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInsuranceUseCase_Factory implements Factory<GetInsuranceUseCase> {
  private final Provider<UpsellRepository> upsellRepositoryProvider;

  public GetInsuranceUseCase_Factory(Provider<UpsellRepository> upsellRepositoryProvider) {
    this.upsellRepositoryProvider = upsellRepositoryProvider;
  }

  public static GetInsuranceUseCase_Factory create(
      Provider<UpsellRepository> upsellRepositoryProvider) {
    return new GetInsuranceUseCase_Factory(upsellRepositoryProvider);
  }

  public static GetInsuranceUseCase newInstance(UpsellRepository upsellRepository) {
    return new GetInsuranceUseCase(upsellRepository);
  }

  @Override
  public GetInsuranceUseCase get() {
    // Each call builds a new use case; repository sharing depends only on the provider.
    return newInstance(upsellRepositoryProvider.get());
  }
}
