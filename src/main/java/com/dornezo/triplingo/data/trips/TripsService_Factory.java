package com.dornezo.triplingo.data.trips;

import dg.b_2;

import qg.a_2;

/**
 * Holds only the trips data-source provider. The provider is not asked for a value until get() is
 * called.
 */
public final class TripsService_Factory implements b_2<TripsService> {
  private final a_2<TripsRemoteDataSource> tripsRemoteDataSourceProvider;

  public TripsService_Factory(a_2<TripsRemoteDataSource> tripsRemoteDataSourceProvider) {
    this.tripsRemoteDataSourceProvider = tripsRemoteDataSourceProvider;
  }

  public static TripsService_Factory create(
      a_2<TripsRemoteDataSource> tripsRemoteDataSourceProvider) {
    return new TripsService_Factory(tripsRemoteDataSourceProvider);
  }

  public static TripsService newInstance(TripsRemoteDataSource tripsRemoteDataSource) {
    return new TripsService(tripsRemoteDataSource);
  }

  @Override
  public TripsService get() {
    // Every call builds a new TripsService around whatever the provider currently returns.
    return newInstance(tripsRemoteDataSourceProvider.get());
  }
}
