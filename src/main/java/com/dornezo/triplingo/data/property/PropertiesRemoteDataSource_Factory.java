package com.dornezo.triplingo.data.property;

import dg.b_2;

import qg.a_2;

import wl.e0_2;

/**
 * Holds the provider rather than its value, so the e0_2 is fetched only when get() runs.
 */
public final class PropertiesRemoteDataSource_Factory implements b_2<PropertiesRemoteDataSource> {
  private final a_2<e0_2> retrofitProvider;

  public PropertiesRemoteDataSource_Factory(a_2<e0_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static PropertiesRemoteDataSource_Factory create(a_2<e0_2> retrofitProvider) {
    return new PropertiesRemoteDataSource_Factory(retrofitProvider);
  }

  public static PropertiesRemoteDataSource newInstance(e0_2 retrofit) {
    return new PropertiesRemoteDataSource(retrofit);
  }

  /**
   * Each call builds a new PropertiesRemoteDataSource; nothing is cached here.
   */
  @Override
  public PropertiesRemoteDataSource get() {
    return newInstance(retrofitProvider.get());
  }
}
