/*
 * Supplies MarketingRemoteDataSource instances to Dagger. create stores a Retrofit provider, and
 * each get() pulls one Retrofit from it and feeds it to newInstance, which calls the data source
 * constructor.
 */
package com.dornezo.triplingo.data.marketing;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds the provider rather than its value, so the Retrofit is fetched only when get() runs.
 */
public final class MarketingRemoteDataSource_Factory implements Factory<MarketingRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public MarketingRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static MarketingRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider) {
    return new MarketingRemoteDataSource_Factory(retrofitProvider);
  }

  /**
   * Constructs the data source directly from a Retrofit the caller already holds; get() routes
   * through here too.
   */
  public static MarketingRemoteDataSource newInstance(Retrofit retrofit) {
    return new MarketingRemoteDataSource(retrofit);
  }

  @Override
  public MarketingRemoteDataSource get() {
    return newInstance(retrofitProvider.get());
  }
}
