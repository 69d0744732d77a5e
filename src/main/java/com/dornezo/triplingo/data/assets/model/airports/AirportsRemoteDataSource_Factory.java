/*
 * Supplies AirportsRemoteDataSource objects for Dagger, passing in the Retrofit object held by the
 * stored provider. get, create and newInstance all lead to the single one-argument constructor,
 * which must keep taking Retrofit for this to compile.
 */
package com.dornezo.triplingo.data.assets.model.airports;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AirportsRemoteDataSource_Factory implements Factory<AirportsRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public AirportsRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AirportsRemoteDataSource get() {
    // Retrofit is fetched lazily at call time, and a new data source is built on each call.
    return newInstance(retrofitProvider.get());
  }

  public static AirportsRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AirportsRemoteDataSource_Factory(retrofitProvider);
  }

  public static AirportsRemoteDataSource newInstance(Retrofit retrofit) {
    return new AirportsRemoteDataSource(retrofit);
  }
}
