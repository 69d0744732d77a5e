/*
 * Builds UpsellsRemoteDataSource objects for Dagger: get() resolves a Retrofit from the held
 * provider and passes it to newInstance, which calls the constructor. create stores the provider
 * without resolving it, so Retrofit is fetched only when an instance is requested.
 */
package com.dornezo.triplingo.data.upsell;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UpsellsRemoteDataSource_Factory implements Factory<UpsellsRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public UpsellsRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static UpsellsRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UpsellsRemoteDataSource_Factory(retrofitProvider);
  }

  public static UpsellsRemoteDataSource newInstance(Retrofit retrofit) {
    return new UpsellsRemoteDataSource(retrofit);
  }

  @Override
  public UpsellsRemoteDataSource get() {
    return newInstance(retrofitProvider.get());
  }
}
