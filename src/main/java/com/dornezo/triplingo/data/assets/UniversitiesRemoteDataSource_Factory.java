/*
 * Supplies UniversitiesRemoteDataSource instances by holding a Provider of Retrofit. On each get
 * it resolves that provider and passes the result through newInstance to the
 * UniversitiesRemoteDataSource constructor.
 */
package com.dornezo.triplingo.data.assets;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UniversitiesRemoteDataSource_Factory implements Factory<UniversitiesRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public UniversitiesRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static UniversitiesRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UniversitiesRemoteDataSource_Factory(retrofitProvider);
  }

  public static UniversitiesRemoteDataSource newInstance(Retrofit retrofit) {
    return new UniversitiesRemoteDataSource(retrofit);
  }

  @Override
  public UniversitiesRemoteDataSource get() {
    // A new UniversitiesRemoteDataSource is built on every call, while the Retrofit it receives is
    // whatever the provider returns, which may be a shared instance.
    return newInstance(retrofitProvider.get());
  }
}
