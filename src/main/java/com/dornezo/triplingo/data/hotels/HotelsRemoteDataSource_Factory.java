package com.dornezo.triplingo.data.hotels;

import dg.b_2;

import qg.a_2;

import wl.e0_2;

/**
 * Keeps the provider, so the e0_2 is fetched only when get() is called.
 */
public final class HotelsRemoteDataSource_Factory implements b_2<HotelsRemoteDataSource> {
  private final a_2<e0_2> retrofitProvider;

  public HotelsRemoteDataSource_Factory(a_2<e0_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static HotelsRemoteDataSource_Factory create(a_2<e0_2> retrofitProvider) {
    return new HotelsRemoteDataSource_Factory(retrofitProvider);
  }

  public static HotelsRemoteDataSource newInstance(e0_2 retrofit) {
    return new HotelsRemoteDataSource(retrofit);
  }

  /**
   * Each call builds a new HotelsRemoteDataSource; nothing is cached here.
   */
  @Override
  public HotelsRemoteDataSource get() {
    return newInstance(retrofitProvider.get());
  }
}
