/*
 * Builds StatsRemoteDataSource objects for Dagger: get() pulls a Retrofit from the held provider
 * and passes it to newInstance, which calls the constructor. create only wraps the provider, so no
 * Retrofit is resolved until get() runs, and each get() call constructs a new object.
 */
package com.dornezo.triplingo.data.stats;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StatsRemoteDataSource_Factory implements Factory<StatsRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public StatsRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static StatsRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider) {
    return new StatsRemoteDataSource_Factory(retrofitProvider);
  }

  public static StatsRemoteDataSource newInstance(Retrofit retrofit) {
    return new StatsRemoteDataSource(retrofit);
  }

  @Override
  public StatsRemoteDataSource get() {
    return newInstance(retrofitProvider.get());
  }
}
