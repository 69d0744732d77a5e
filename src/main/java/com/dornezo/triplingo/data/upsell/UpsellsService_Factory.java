/*
 * Supplies UpsellsService objects to Dagger. get() resolves an UpsellsRemoteDataSource from the
 * stored provider and passes it to newInstance, which invokes the constructor. Because resolution
 * happens only inside get(), building the factory with create does not build the data source or
 * anything it depends on.
 */
package com.dornezo.triplingo.data.upsell;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpsellsService_Factory implements Factory<UpsellsService> {
  private final Provider<UpsellsRemoteDataSource> remoteDataSourceProvider;

  public UpsellsService_Factory(Provider<UpsellsRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static UpsellsService_Factory create(
      Provider<UpsellsRemoteDataSource> remoteDataSourceProvider) {
    return new UpsellsService_Factory(remoteDataSourceProvider);
  }

  public static UpsellsService newInstance(UpsellsRemoteDataSource remoteDataSource) {
    return new UpsellsService(remoteDataSource);
  }

  @Override
  public UpsellsService get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
