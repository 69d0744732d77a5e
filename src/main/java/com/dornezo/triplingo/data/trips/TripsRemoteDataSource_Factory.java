/*
 * Yields TripsRemoteDataSource objects for Dagger: the constructor and create only keep the
 * Retrofit provider, and get() asks that provider for a Retrofit before passing it through
 * newInstance to the constructor. Every get() call builds a new instance.
 */
package com.dornezo.triplingo.data.trips;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TripsRemoteDataSource_Factory implements Factory<TripsRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public TripsRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static TripsRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider) {
    return new TripsRemoteDataSource_Factory(retrofitProvider);
  }

  public static TripsRemoteDataSource newInstance(Retrofit retrofit) {
    return new TripsRemoteDataSource(retrofit);
  }

  @Override
  public TripsRemoteDataSource get() {
    return newInstance(retrofitProvider.get());
  }
}
