package com.dornezo.triplingo.data.trips;

import dg.b_2;

import qg.a_2;

import wl.e0_2;

/**
 * Builds a TripsRemoteDataSource from the held provider. Nothing is resolved until get() runs.
 */
public final class TripsRemoteDataSource_Factory implements b_2<TripsRemoteDataSource> {
  private final a_2<e0_2> retrofitProvider;

  public TripsRemoteDataSource_Factory(a_2<e0_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static TripsRemoteDataSource_Factory create(a_2<e0_2> retrofitProvider) {
    return new TripsRemoteDataSource_Factory(retrofitProvider);
  }

  public static TripsRemoteDataSource newInstance(e0_2 retrofit) {
    return new TripsRemoteDataSource(retrofit);
  }

  @Override
  public TripsRemoteDataSource get() {
    // Every call creates a new instance, so any sharing depends on the caller.
    return newInstance(retrofitProvider.get());
  }
}
