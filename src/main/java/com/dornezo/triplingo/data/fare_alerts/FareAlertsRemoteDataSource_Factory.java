/*
 * Supplies FareAlertsRemoteDataSource instances to Dagger from a Retrofit provider. create wraps
 * the provider, and each get() takes one Retrofit from it and passes that to newInstance, which
 * calls the constructor.
 */
package com.dornezo.triplingo.data.fare_alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds the provider rather than its value, so the Retrofit is fetched only when get() runs.
 */
public final class FareAlertsRemoteDataSource_Factory implements Factory<FareAlertsRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public FareAlertsRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static FareAlertsRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider) {
    return new FareAlertsRemoteDataSource_Factory(retrofitProvider);
  }

  /**
   * Builds the data source straight from a Retrofit already in hand, with no provider in between;
   * get() funnels through here as well.
   */
  public static FareAlertsRemoteDataSource newInstance(Retrofit retrofit) {
    return new FareAlertsRemoteDataSource(retrofit);
  }

  @Override
  public FareAlertsRemoteDataSource get() {
    return newInstance(retrofitProvider.get());
  }
}
