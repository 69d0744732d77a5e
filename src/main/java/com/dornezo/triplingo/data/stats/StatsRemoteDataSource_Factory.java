package com.dornezo.triplingo.data.stats;

import dg.b_2;

import qg.a_2;

import wl.e0_2;

/**
 * Builds a StatsRemoteDataSource from the held provider. Nothing is resolved until get() runs.
 */
public final class StatsRemoteDataSource_Factory implements b_2<StatsRemoteDataSource> {
  private final a_2<e0_2> retrofitProvider;

  public StatsRemoteDataSource_Factory(a_2<e0_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static StatsRemoteDataSource_Factory create(a_2<e0_2> retrofitProvider) {
    return new StatsRemoteDataSource_Factory(retrofitProvider);
  }

  public static StatsRemoteDataSource newInstance(e0_2 retrofit) {
    return new StatsRemoteDataSource(retrofit);
  }

  @Override
  public StatsRemoteDataSource get() {
    // Every call creates a new instance, so any sharing depends on the caller.
    return newInstance(retrofitProvider.get());
  }
}
