package com.dornezo.triplingo.data.marketing;

import dg.b_2;

import qg.a_2;

import wl.e0_2;

/**
 * Holds the provider rather than its value, so the e0_2 is fetched only when get() runs.
 */
public final class MarketingRemoteDataSource_Factory implements b_2<MarketingRemoteDataSource> {
  private final a_2<e0_2> retrofitProvider;

  public MarketingRemoteDataSource_Factory(a_2<e0_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MarketingRemoteDataSource_Factory create(a_2<e0_2> retrofitProvider) {
    return new MarketingRemoteDataSource_Factory(retrofitProvider);
  }

  public static MarketingRemoteDataSource newInstance(e0_2 retrofit) {
    return new MarketingRemoteDataSource(retrofit);
  }

  /**
   * Each call builds a new MarketingRemoteDataSource; nothing is cached here.
   */
  @Override
  public MarketingRemoteDataSource get() {
    return newInstance(retrofitProvider.get());
  }
}
