package com.dornezo.triplingo.data.fare_alerts;

import dg.b_2;

import qg.a_2;

import wl.e0_2;

/**
 * Holds the provider rather than its value, so the e0_2 is fetched only when get() runs.
 */
public final class FareAlertsRemoteDataSource_Factory implements b_2<FareAlertsRemoteDataSource> {
  private final a_2<e0_2> retrofitProvider;

  public FareAlertsRemoteDataSource_Factory(a_2<e0_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static FareAlertsRemoteDataSource_Factory create(a_2<e0_2> retrofitProvider) {
    return new FareAlertsRemoteDataSource_Factory(retrofitProvider);
  }

  public static FareAlertsRemoteDataSource newInstance(e0_2 retrofit) {
    return new FareAlertsRemoteDataSource(retrofit);
  }

  /**
   * Each call builds a new FareAlertsRemoteDataSource; nothing is cached here.
   */
  @Override
  public FareAlertsRemoteDataSource get() {
    return newInstance(retrofitProvider.get());
  }
}
