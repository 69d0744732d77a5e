package com.dornezo.triplingo.data.search;

import dg.b_2;

import qg.a_2;

/**
 * localDataSourceProvider is read on every get(), so each new RecentStuffService gets whatever
 * RecentStuffDataSource the provider returns at that moment.
 */
public final class RecentStuffService_Factory implements b_2<RecentStuffService> {
  private final a_2<RecentStuffDataSource> localDataSourceProvider;

  public RecentStuffService_Factory(a_2<RecentStuffDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static RecentStuffService_Factory create(
      a_2<RecentStuffDataSource> localDataSourceProvider) {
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
