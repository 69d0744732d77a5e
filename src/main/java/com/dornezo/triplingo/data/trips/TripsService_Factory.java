/*
 * Delivers TripsService objects to Dagger. The factory holds a provider of TripsRemoteDataSource
 * and calls it only when get() runs, then passes the result to newInstance, which invokes the
 * TripsService constructor. Code that already has a data source can call newInstance directly and
 * skip the provider.
 */
package com.dornezo.triplingo.data.trips;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripsService_Factory implements Factory<TripsService> {
  private final Provider<TripsRemoteDataSource> tripsRemoteDataSourceProvider;

  public TripsService_Factory(Provider<TripsRemoteDataSource> tripsRemoteDataSourceProvider) {
    this.tripsRemoteDataSourceProvider = tripsRemoteDataSourceProvider;
  }

  public static TripsService_Factory create(
      Provider<TripsRemoteDataSource> tripsRemoteDataSourceProvider) {
    return new TripsService_Factory(tripsRemoteDataSourceProvider);
  }

  public static TripsService newInstance(TripsRemoteDataSource tripsRemoteDataSource) {
    return new TripsService(tripsRemoteDataSource);
  }

  @Override
  public TripsService get() {
    return newInstance(tripsRemoteDataSourceProvider.get());
  }
}
