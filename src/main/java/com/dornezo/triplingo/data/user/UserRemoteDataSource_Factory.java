/*
 * Produces UserRemoteDataSource objects for Dagger: the provider of Retrofit is stored at
 * construction and queried only in get(), whose result newInstance passes straight to the
 * UserRemoteDataSource constructor. Each get() call returns a newly built object.
 */
package com.dornezo.triplingo.data.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserRemoteDataSource_Factory implements Factory<UserRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public UserRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static UserRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserRemoteDataSource_Factory(retrofitProvider);
  }

  public static UserRemoteDataSource newInstance(Retrofit retrofit) {
    return new UserRemoteDataSource(retrofit);
  }

  @Override
  public UserRemoteDataSource get() {
    return newInstance(retrofitProvider.get());
  }
}
