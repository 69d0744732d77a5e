/*
 * Builds GetActiveTripsUseCase objects for Dagger by pulling a TripsRepository from a provider on
 * each request and passing it to the use case constructor.
 */
package com.dornezo.triplingo.domain.trips;

import com.dornezo.triplingo.data.trips.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetActiveTripsUseCase_Factory implements Factory<GetActiveTripsUseCase> {
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public GetActiveTripsUseCase_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public GetActiveTripsUseCase get() {
    // Asks the provider afresh on every call, so each get() returns a new use case instance.
    return newInstance(tripsRepositoryProvider.get());
  }

  public static GetActiveTripsUseCase_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new GetActiveTripsUseCase_Factory(tripsRepositoryProvider);
  }

  public static GetActiveTripsUseCase newInstance(TripsRepository tripsRepository) {
    return new GetActiveTripsUseCase(tripsRepository);
  }
}
