package com.dornezo.triplingo.data.traveler;

import dg.b_2;

import qg.a_2;

/**
 * Holds only the data-source provider. The provider is not asked for a value until get() is
 * called.
 */
public final class TravelerService_Factory implements b_2<TravelerService> {
  private final a_2<TravelerRemoteDataSource> remoteDataSourceProvider;

  public TravelerService_Factory(a_2<TravelerRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static TravelerService_Factory create(
      a_2<TravelerRemoteDataSource> remoteDataSourceProvider) {
    return new TravelerService_Factory(remoteDataSourceProvider);
  }

  public static TravelerService newInstance(TravelerRemoteDataSource remoteDataSource) {
    return new TravelerService(remoteDataSource);
  }

  @Override
  public TravelerService get() {
    // Every call builds a new TravelerService around whatever the provider currently returns.
    return newInstance(remoteDataSourceProvider.get());
  }
}
