/*
 * Supplies PropertiesRemoteDataSource instances to Dagger from a Retrofit provider. create stores
 * the provider, and each get() fetches one Retrofit from it and passes it to newInstance, which
 * calls the data source constructor.
 */
package com.dornezo.triplingo.data.property;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds the provider rather than its value, so the Retrofit is fetched only when get() runs.
 */
public final class PropertiesRemoteDataSource_Factory implements Factory<PropertiesRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public PropertiesRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static PropertiesRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider) {
    return new PropertiesRemoteDataSource_Factory(retrofitProvider);
  }

  /**
   * Builds the data source directly from a Retrofit the caller already holds; get() delegates
   * here, keeping construction in one place.
   */
  public static PropertiesRemoteDataSource newInstance(Retrofit retrofit) {
    return new PropertiesRemoteDataSource(retrofit);
  }

  @Override
  public PropertiesRemoteDataSource get() {
    return newInstance(retrofitProvider.get());
  }
}
