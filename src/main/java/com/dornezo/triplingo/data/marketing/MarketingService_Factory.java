package com.dornezo.triplingo.data.marketing;

import dg.b_2;

import qg.a_2;

/**
 * Keeps the provider, so the MarketingRemoteDataSource is resolved on every get() call, not when
 * this factory is built.
 */
public final class MarketingService_Factory implements b_2<MarketingService> {
  private final a_2<MarketingRemoteDataSource> remoteDataSourceProvider;

  public MarketingService_Factory(a_2<MarketingRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static MarketingService_Factory create(a_2<MarketingRemoteDataSource> remoteDataSourceProvider) {
    return new MarketingService_Factory(remoteDataSourceProvider);
  }

  public static MarketingService newInstance(MarketingRemoteDataSource remoteDataSource) {
    return new MarketingService(remoteDataSource);
  }

  /**
   * Returns a new MarketingService per call; any sharing depends on the provider.
   */
  @Override
  public MarketingService get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
