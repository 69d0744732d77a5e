/*
 * Produces TravelerRemoteDataSource objects for Dagger. create stores the Retrofit provider
 * without calling it, and get() later resolves a Retrofit and passes it through newInstance to the
 * constructor. newInstance can also be called directly when a Retrofit is already at hand.
 */
package com.dornezo.triplingo.data.traveler;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TravelerRemoteDataSource_Factory implements Factory<TravelerRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public TravelerRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static TravelerRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider) {
    return new TravelerRemoteDataSource_Factory(retrofitProvider);
  }

  public static TravelerRemoteDataSource newInstance(Retrofit retrofit) {
    return new TravelerRemoteDataSource(retrofit);
  }

  @Override
  public TravelerRemoteDataSource get() {
    return newInstance(retrofitProvider.get());
  }
}
