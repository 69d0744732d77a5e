/*
 * Supplies CountriesRemoteDataSource objects for Dagger, passing in the Retrofit object held by
 * the stored provider. get resolves Retrofit and delegates to newInstance, which callers holding a
 * Retrofit can also call directly.
 */
package com.dornezo.triplingo.data.assets.model.countries;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CountriesRemoteDataSource_Factory implements Factory<CountriesRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public CountriesRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CountriesRemoteDataSource get() {
    // Retrofit is resolved at call time, not at construction, and each call returns a new data
    // source.
    return newInstance(retrofitProvider.get());
  }

  public static CountriesRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider) {
    return new CountriesRemoteDataSource_Factory(retrofitProvider);
  }

  public static CountriesRemoteDataSource newInstance(Retrofit retrofit) {
    return new CountriesRemoteDataSource(retrofit);
  }
}
