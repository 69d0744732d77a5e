package com.dornezo.triplingo.data.stats;

import dg.b_2;

import qg.a_2;

/**
 * Holds only the data-source provider. The provider is not asked for a value until get() is
 * called.
 */
public final class StatsService_Factory implements b_2<StatsService> {
  private final a_2<StatsRemoteDataSource> remoteDataSourceProvider;

  public StatsService_Factory(a_2<StatsRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static StatsService_Factory create(a_2<StatsRemoteDataSource> remoteDataSourceProvider) {
    return new StatsService_Factory(remoteDataSourceProvider);
  }

  public static StatsService newInstance(StatsRemoteDataSource remoteDataSource) {
    return new StatsService(remoteDataSource);
  }

  @Override
  public StatsService get() {
    // Every call builds a new StatsService around whatever the provider returns.
    return newInstance(remoteDataSourceProvider.get());
  }
}
