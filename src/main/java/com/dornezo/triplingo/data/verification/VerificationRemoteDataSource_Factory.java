/*
 * Builds VerificationRemoteDataSource objects for Dagger. create stores the Retrofit provider
 * without calling it, and get() later resolves a Retrofit and passes it through newInstance to the
 * constructor. newInstance can also be used on its own when a Retrofit instance is already
 * available.
 */
package com.dornezo.triplingo.data.verification;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VerificationRemoteDataSource_Factory implements Factory<VerificationRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public VerificationRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static VerificationRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider) {
    return new VerificationRemoteDataSource_Factory(retrofitProvider);
  }

  public static VerificationRemoteDataSource newInstance(Retrofit retrofit) {
    return new VerificationRemoteDataSource(retrofit);
  }

  @Override
  public VerificationRemoteDataSource get() {
    return newInstance(retrofitProvider.get());
  }
}
