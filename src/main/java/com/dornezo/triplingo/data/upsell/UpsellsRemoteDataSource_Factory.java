package com.dornezo.triplingo.data.upsell;

import dg.b_2;

import qg.a_2;

import wl.e0_2;

/**
 * Builds an UpsellsRemoteDataSource from the held provider. Nothing is resolved until get() runs.
 */
public final class UpsellsRemoteDataSource_Factory implements b_2<UpsellsRemoteDataSource> {
  private final a_2<e0_2> retrofitProvider;

  public UpsellsRemoteDataSource_Factory(a_2<e0_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static UpsellsRemoteDataSource_Factory create(a_2<e0_2> retrofitProvider) {
    return new UpsellsRemoteDataSource_Factory(retrofitProvider);
  }

  public static UpsellsRemoteDataSource newInstance(e0_2 retrofit) {
    return new UpsellsRemoteDataSource(retrofit);
  }

  @Override
  public UpsellsRemoteDataSource get() {
    // Every call creates a new instance, so any sharing depends on the caller.
    return newInstance(retrofitProvider.get());
  }
}
