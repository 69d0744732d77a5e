/*
 * Produces a RecentStuffService on top of a RecentStuffDataSource. Each get() asks the stored
 * provider for the data source and passes it to newInstance, so every call constructs a fresh
 * service, while sharing of the data source depends on the provider.
 */
package com.dornezo.triplingo.data.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentStuffService_Factory implements Factory<RecentStuffService> {
  private final Provider<RecentStuffDataSource> localDataSourceProvider;

  public RecentStuffService_Factory(Provider<RecentStuffDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static RecentStuffService_Factory create(
      Provider<RecentStuffDataSource> localDataSourceProvider) {
    return new RecentStuffService_Factory(localDataSourceProvider);
  }

  public static RecentStuffService newInstance(RecentStuffDataSource localDataSource) {
    return new RecentStuffService(localDataSource);
  }

  @Override
  public RecentStuffService get() {
    return newInstance(localDataSourceProvider.get());
  }
}
