package com.dornezo.triplingo.data.upsell;

import dg.b_2;

import qg.a_2;

/**
 * Holds only the data-source provider. The provider is not asked for a value until get() is
 * called.
 */
public final class UpsellsService_Factory implements b_2<UpsellsService> {
  private final a_2<UpsellsRemoteDataSource> remoteDataSourceProvider;

  public UpsellsService_Factory(a_2<UpsellsRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static UpsellsService_Factory create(
      a_2<UpsellsRemoteDataSource> remoteDataSourceProvider) {
    return new UpsellsService_Factory(remoteDataSourceProvider);
  }

  public static UpsellsService newInstance(UpsellsRemoteDataSource remoteDataSource) {
    return new UpsellsService(remoteDataSource);
  }

  @Override
  public UpsellsService get() {
    // Every call builds a new UpsellsService around whatever the provider currently returns.
    return newInstance(remoteDataSourceProvider.get());
  }
}
