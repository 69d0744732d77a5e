/*
 * Creates TravelerService objects for Dagger by first resolving their TravelerRemoteDataSource
 * dependency through the stored provider inside get(), then passing it to newInstance, which calls
 * the constructor. The provider is not touched when create builds the factory, so the data
 * source's own construction is deferred.
 */
package com.dornezo.triplingo.data.traveler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TravelerService_Factory implements Factory<TravelerService> {
  private final Provider<TravelerRemoteDataSource> remoteDataSourceProvider;

  public TravelerService_Factory(Provider<TravelerRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static TravelerService_Factory create(
      Provider<TravelerRemoteDataSource> remoteDataSourceProvider) {
    return new TravelerService_Factory(remoteDataSourceProvider);
  }

  public static TravelerService newInstance(TravelerRemoteDataSource remoteDataSource) {
    return new TravelerService(remoteDataSource);
  }

  @Override
  public TravelerService get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
