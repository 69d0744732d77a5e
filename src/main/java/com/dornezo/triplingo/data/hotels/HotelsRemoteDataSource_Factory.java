/*
 * Supplies HotelsRemoteDataSource instances to Dagger. Each get() pulls a Retrofit from the stored
 * provider and passes it to newInstance, which constructs the data source.
 */
package com.dornezo.triplingo.data.hotels;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Keeps the provider, so the Retrofit is fetched only when get() is called.
 */
public final class HotelsRemoteDataSource_Factory implements Factory<HotelsRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public HotelsRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static HotelsRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider) {
    return new HotelsRemoteDataSource_Factory(retrofitProvider);
  }

  /**
   * Builds the data source directly from a given Retrofit; get() delegates here, so any change to
   * construction belongs in this one place.
   */
  public static HotelsRemoteDataSource newInstance(Retrofit retrofit) {
    return new HotelsRemoteDataSource(retrofit);
  }

  @Override
  public HotelsRemoteDataSource get() {
    return newInstance(retrofitProvider.get());
  }
}
