/*
 * Builds CartService objects for Dagger on top of a CartRemoteDataSource taken from the stored
 * provider. A CartRemoteDataSource_Factory can serve as that provider, giving a path from Retrofit
 * to the data source to the service.
 */
package com.dornezo.triplingo.data.checkout;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartService_Factory implements Factory<CartService> {
  private final Provider<CartRemoteDataSource> remoteDataSourceProvider;

  public CartService_Factory(Provider<CartRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CartService get() {
    // The data source is resolved on every call, so each new service receives whatever instance
    // the provider returns at that moment.
    return newInstance(remoteDataSourceProvider.get());
  }

  public static CartService_Factory create(
      Provider<CartRemoteDataSource> remoteDataSourceProvider) {
    return new CartService_Factory(remoteDataSourceProvider);
  }

  public static CartService newInstance(CartRemoteDataSource remoteDataSource) {
    return new CartService(remoteDataSource);
  }
}
