/*
 * Supplies StatsService objects to Dagger by chaining providers: get() resolves a
 * StatsRemoteDataSource from the stored provider and hands it to newInstance, which calls the
 * StatsService constructor. The data source is resolved only inside get(), not when the factory is
 * created.
 */
package com.dornezo.triplingo.data.stats;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatsService_Factory implements Factory<StatsService> {
  private final Provider<StatsRemoteDataSource> remoteDataSourceProvider;

  public StatsService_Factory(Provider<StatsRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static StatsService_Factory create(Provider<StatsRemoteDataSource> remoteDataSourceProvider) {
    return new StatsService_Factory(remoteDataSourceProvider);
  }

  public static StatsService newInstance(StatsRemoteDataSource remoteDataSource) {
    return new StatsService(remoteDataSource);
  }

  @Override
  public StatsService get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
