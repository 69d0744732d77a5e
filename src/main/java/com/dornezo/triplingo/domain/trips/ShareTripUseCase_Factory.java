/*
 * Creates ShareTripUseCase objects on demand, each built from whatever TripsRepository the held
 * provider yields at that moment.
 */
package com.dornezo.triplingo.domain.trips;

import com.dornezo.triplingo.data.trips.TripsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareTripUseCase_Factory implements Factory<ShareTripUseCase> {
  private final Provider<TripsRepository> tripsRepositoryProvider;

  public ShareTripUseCase_Factory(Provider<TripsRepository> tripsRepositoryProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public ShareTripUseCase get() {
    // Delegates to newInstance so the Dagger path and direct construction share one constructor
    // call; the provider stays unresolved until this point.
    return newInstance(tripsRepositoryProvider.get());
  }

  public static ShareTripUseCase_Factory create(Provider<TripsRepository> tripsRepositoryProvider) {
    return new ShareTripUseCase_Factory(tripsRepositoryProvider);
  }

  public static ShareTripUseCase newInstance(TripsRepository tripsRepository) {
    return new ShareTripUseCase(tripsRepository);
  }
}
