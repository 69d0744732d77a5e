/*
 * Supplies CartRemoteDataSource objects for Dagger, passing in the Retrofit object held by the
 * stored provider. get resolves Retrofit and delegates to newInstance, and create only wraps the
 * provider without building anything.
 */
package com.dornezo.triplingo.data.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CartRemoteDataSource_Factory implements Factory<CartRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public CartRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartRemoteDataSource get() {
    // Retrofit is fetched at call time, and each call returns a new data source instance.
    return newInstance(retrofitProvider.get());
  }

  public static CartRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider) {
    return new CartRemoteDataSource_Factory(retrofitProvider);
  }

  public static CartRemoteDataSource newInstance(Retrofit retrofit) {
    return new CartRemoteDataSource(retrofit);
  }
}
