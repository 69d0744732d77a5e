/*
 * Supplies GetInvoiceUseCase instances to Dagger, wiring each one to a TripsRepository taken from
 * the stored provider.
 */
package com.dornezo.triplingo.domain.trips;

import com.dornezo.triplingo.data.trips.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInvoiceUseCase_Factory implements Factory<GetInvoiceUseCase> {
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public GetInvoiceUseCase_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public GetInvoiceUseCase get() {
    return newInstance(tripsRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is requested until get() runs.
   */
  public static GetInvoiceUseCase_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new GetInvoiceUseCase_Factory(tripsRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case directly, skipping the
   * provider.
   */
  public static GetInvoiceUseCase newInstance(TripsRepository tripsRepository) {
    return new GetInvoiceUseCase(tripsRepository);
  }
}
