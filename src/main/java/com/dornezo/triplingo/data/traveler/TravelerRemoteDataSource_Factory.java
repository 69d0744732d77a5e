package com.dornezo.triplingo.data.traveler;

import dg.b_2;

import qg.a_2;

import wl.e0_2;

/**
 * Builds a TravelerRemoteDataSource from the held provider. Nothing is resolved until get() runs.
 */
public final class TravelerRemoteDataSource_Factory implements b_2<TravelerRemoteDataSource> {
  private final a_2<e0_2> retrofitProvider;

  public TravelerRemoteDataSource_Factory(a_2<e0_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static TravelerRemoteDataSource_Factory create(a_2<e0_2> retrofitProvider) {
    return new TravelerRemoteDataSource_Factory(retrofitProvider);
  }

  public static TravelerRemoteDataSource newInstance(e0_2 retrofit) {
    return new TravelerRemoteDataSource(retrofit);
  }

  @Override
  public TravelerRemoteDataSource get() {
    // Every call creates a new instance, so any sharing depends on the caller.
    return newInstance(retrofitProvider.get());
  }
}
