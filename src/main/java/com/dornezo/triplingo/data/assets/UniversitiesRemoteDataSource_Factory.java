package com.dornezo.triplingo.data.assets;

import dg.b_2;

import qg.a_2;

import wl.e0_2;

/**
 * Each get() builds a new UniversitiesRemoteDataSource from whatever its single provider supplies
 * at that moment.
 */
public final class UniversitiesRemoteDataSource_Factory implements b_2<UniversitiesRemoteDataSource> {
  private final a_2<e0_2> retrofitProvider;

  public UniversitiesRemoteDataSource_Factory(a_2<e0_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static UniversitiesRemoteDataSource_Factory create(a_2<e0_2> retrofitProvider) {
    return new UniversitiesRemoteDataSource_Factory(retrofitProvider);
  }

  public static UniversitiesRemoteDataSource newInstance(e0_2 retrofit) {
    return new UniversitiesRemoteDataSource(retrofit);
  }

  @Override
  public UniversitiesRemoteDataSource get() {
    return newInstance(retrofitProvider.get());
  }
}
